package app.settings.provider.account;

import i.b.c;

/**
 * Each call builds a new GroupLabelMapper, so callers never share an instance.
 */
public final class AccountProviderFactory implements c {
    @Override
    public Object get() {
        return new GroupLabelMapper();
    }

    public static final class Holder {
        public static final AccountProviderFactory INSTANCE = new AccountProviderFactory();
    }
}
