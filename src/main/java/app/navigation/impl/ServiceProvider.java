/*
 * Returns a new RootViewIdProvider on every get(). InstanceHolder keeps one shared instance of
 * this stateless factory.
 */
package app.navigation.impl;

import dagger.internal.Factory;

public final class ServiceProvider implements Factory {
	@Override
	public Object get() {
		return new RootViewIdProvider();
	}

	public static final class InstanceHolder {
		public static final ServiceProvider INSTANCE = new ServiceProvider();
	}
}
