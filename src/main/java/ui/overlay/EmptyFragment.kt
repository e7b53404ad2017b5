/*
 * A fragment with no behaviour of its own that only inflates the fragment_empty layout.
 */
package ui.overlay

import androidx.fragment.app.Fragment
import com.nornera.dependency.ads.R

internal class EmptyFragment : Fragment(R.layout.fragment_empty)
