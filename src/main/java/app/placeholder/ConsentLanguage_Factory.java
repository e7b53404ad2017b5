/*
 * Supplies a new ConsentLanguage holding a fixed code on every get call, with one shared factory
 * kept in InstanceHolder.
 */
package app.placeholder;

import app.consent.model.ConsentLanguage;

import dagger.internal.Factory;

public final class ConsentLanguage_Factory implements Factory {
    public static final class InstanceHolder {

        
        /**
         * Created when InstanceHolder is first loaded.
         */
        public static final ConsentLanguage_Factory INSTANCE = new ConsentLanguage_Factory();
    }

    @Override
    public Object get() {
        // The consent language is fixed to "nl" here; changing it affects every consumer of this
        // binding.
        return new ConsentLanguage("nl");
    }
}
