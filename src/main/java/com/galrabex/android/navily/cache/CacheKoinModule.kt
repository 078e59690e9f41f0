/*
 * Registers each of the four Room DAOs as a Koin singleton, all taken from one shared
 * NavilyDatabase opened with the injected Context.
 */
package com.galrabex.android.navily.cache

import org.koin.dsl.module

val cacheModule = module {
    single {
        NavilyDatabase.getDatabase(get()).portDao()
    }

    single {
        NavilyDatabase.getDatabase(get()).mooringDao()
    }

    single {
        NavilyDatabase.getDatabase(get()).offlineAreaDao()
    }

    single{
        NavilyDatabase.getDatabase(get()).regionDao()
    }
}
