/*
 * Resolves the VideoApi binding. get asks the client provider for a ServiceFactory and has
 * StringHelpers.getService build the service from the module, that factory, the string "client"
 * and the VideoApi class. A null result is then rejected.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.VideoApi;
import app.helpers.StringHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Provides the VideoApi service built from the client module and the current ServiceFactory.
 */
public final class VideoApi_Factory implements Factory<VideoApi> {

  /**
   * Passed as the first argument to getService on every call and not read anywhere else here.
   */
  public final ClientModule module;

  public final Provider<ServiceFactory> clientProvider;

  public VideoApi_Factory(ClientModule module, Provider<ServiceFactory> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * The cast trusts getService to return a VideoApi; any other type throws ClassCastException
   * before the null check is reached.
   */
  @Override
  public VideoApi get() {
    // A ServiceFactory is fetched from the provider on every call.
    VideoApi videoApi =
        (VideoApi) StringHelpers.getService(module, clientProvider.get(), "client", VideoApi.class);
    // A null service is thrown here as a provider contract failure.
    return Objects.requireNonNull(
        videoApi, "Cannot return null from a non-@Nullable @Provides method");
  }
}
