/*
 * Base fragment for the consent screens that performs Dagger injection when created.
 */
package app.consent.screen.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * The base for Consent Manager Screen fragments
 */
abstract class ConsentBaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so injected members exist during the fragment's creation.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
