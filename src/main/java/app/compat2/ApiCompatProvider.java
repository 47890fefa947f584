/*
 * Chooses which random provider the factory returns, based on the API level held in VersionHolder.
 */
package app.compat2;

import app.random.PlatformRandomProvider;
import factory.BaseFactory;
import random.BaseRandom;
import random.ThreadLocalRandomProvider;

public final class ApiCompatProvider extends BaseFactory {

    /**
     * Creates a new provider on each call; for example, level 33 gives a
     * ThreadLocalRandomProvider.
     */
    public final BaseRandom createSchedulerForApi() {
        Integer level = VersionHolder.apiLevel;
        // Unknown API level or API 34+ uses the platform provider
        return level == null || level >= 34 ? new PlatformRandomProvider() : new ThreadLocalRandomProvider();
    }
}
