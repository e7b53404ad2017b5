/*
 * Dagger factory for PlayerFragmentFactoryProvider. It is fed by a map from ProfileSection to
 * FragmentsProvider of BasketPlayerPageContent and by a ProfileSectionsSource, and get returns
 * Object because Factory is raw.
 */
package app.basket.player;

import app.competition.paper.FragmentsProvider;
import app.settings.provider.view.ProfileSection;
import app.settings.provider.view.ProfileSectionsSource;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;

import java.util.Map;

/**
 * Provider that builds a PlayerFragmentFactoryProvider from the section map and the sections
 * source.
 */
public final class PlayerFragmentFactoryProvider_Factory implements dagger.internal.Factory {
    /**
     * The map goes to the constructor exactly as the provider returns it; this factory neither
     * copies it nor checks which sections it covers.
     */
    public final javax.inject.Provider<Map<ProfileSection, FragmentsProvider<BasketPlayerPageContent>>> mapProvider;
    public final javax.inject.Provider<ProfileSectionsSource> profileSectionsSourceProvider;

    @Override
    public Object get() {
        // Copying both fields to locals changes nothing, and the map provider is still asked
        // before the sections source.
        javax.inject.Provider<Map<ProfileSection, FragmentsProvider<BasketPlayerPageContent>>> mapProvider = this.mapProvider;
        javax.inject.Provider<ProfileSectionsSource> profileSectionsSourceProvider = this.profileSectionsSourceProvider;
        // Both providers are resolved on each get call, so every result gets fresh values.
        return new PlayerFragmentFactoryProvider(mapProvider.get(), profileSectionsSourceProvider.get());
    }

    public PlayerFragmentFactoryProvider_Factory(javax.inject.Provider<Map<ProfileSection, FragmentsProvider<BasketPlayerPageContent>>> mapProvider, javax.inject.Provider<ProfileSectionsSource> profileSectionsSourceProvider) {
        this.mapProvider = mapProvider;
        this.profileSectionsSourceProvider = profileSectionsSourceProvider;
    }

}
