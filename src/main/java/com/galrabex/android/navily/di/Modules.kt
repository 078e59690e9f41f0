/*
 * Koin modules that wire up the app's networking, stored settings, helpers and generic use cases.
 * The fixed API configuration is built once from app and device info. The per-request
 * ApiParameters are rebuilt from the current session and locale each time they are resolved.
 * Retrofit is not built separately but taken from the ApiManager singleton, and Moshi is set up
 * with enum, date-time and reflective adapters.
 */
package com.galrabex.android.navily.di

import android.content.Context
import android.os.Build
import com.galrabex.android.navily.corepresentation.ui.base.NavBackStackEntryManager
import com.galrabex.android.navily.corepresentation.ui.base.NavigationUiManager
import com.galrabex.android.navily.corepresentation.utils.locale.LocaleManager
import com.galrabex.android.navily.corepresentation.utils.maps.MapsSettingsStore
import com.galrabex.android.navily.corepresentation.utils.maps.MapsSettingsPrefStore
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.campaign.AdCampaignLocation
import com.galrabex.android.navily.model.opening.Day
import com.galrabex.android.navily.model.tools.enums.addValueEnum
import com.galrabex.android.navily.login.onboarding.store.PrefOnBoardingStore
import com.galrabex.android.navily.map.tools.UserLocationPermissionStore
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.networking.configuration.ApiFixedConfiguration
import com.galrabex.android.navily.networking.configuration.ApiFixedConfiguration.AppInfo
import com.galrabex.android.navily.networking.configuration.ApiFixedConfiguration.DeviceInfo
import com.galrabex.android.navily.networking.configuration.ApiParameters
import com.galrabex.android.navily.networking.serializer.MoshiLocalDateConverter
import com.galrabex.android.navily.networking.serializer.MoshiLocalDateTimeConverter
import com.galrabex.android.navily.networking.serializer.MoshiLocalTimeConverter
import com.galrabex.android.navily.networking.serializer.MoshiOffsetDateTimeConverter
import com.galrabex.android.navily.repository.maps.LocationPermissionStore
import com.galrabex.android.navily.repository.onboarding.OnBoardingStore
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tools.usecase.ToggleBlockGenericUseCase
import com.galrabex.android.navily.repository.tools.usecase.log.LogActionUseCase
import com.galrabex.android.navily.repository.tools.usecase.ToggleDislikeGenericUseCase
import com.galrabex.android.navily.repository.tools.usecase.ToggleLikeGenericUseCase
import com.galrabex.android.navily.repository.tools.usecase.campaign.GetCampaignUseCase
import com.galrabex.android.navily.repository.tools.usecase.campaign.LogAdCampaignActionUseCase
import com.galrabex.android.navily.repository.tools.usecase.favorites.ToggleListingEntryUseCase
import com.galrabex.android.navily.tools.LibsManager
import com.galrabex.android.navily.tools.RepositoryInitManager
import com.galrabex.android.navily.tools.migration.AppUpdateHelper
import com.galrabex.android.navily.tools.navigation.NavBackStackEntryManagerImpl
import com.galrabex.android.navily.tools.navigation.NavigationUiManagerImpl
import com.galrabex.android.navily.tools.store.PrefSessionStore
import com.google.firebase.iid.FirebaseInstanceId
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.dsl.module
import retrofit2.Retrofit

val networkModule = module {
    // As a single, this configuration is created on first resolution and reused. The app and
    // device info inside it are read only once, and building it needs a Context that Koin can
    // resolve.
    single<ApiFixedConfiguration> {
        ApiFixedConfiguration(
            apiKey = "CLIENT_ID_PLACEHOLDER",
            apiSecret = "CLIENT_SIGN_KEY_PLACEHOLDER",
            // The system property app.api.url points the app at another server, e.g. a local one.
            apiBaseUrl = System.getProperty("app.api.url", "https://api.marina-app.example/"),
            debugLogs = false,
            appInfo = get<Context>().createAppInfo(),
            deviceInfo = createDeviceInfo()
        )
    }

    // A factory rather than a single, so each injection reads the session token and language as
    // they are at that moment. A single would keep the values from its first resolution even after
    // login or a language change.
    factory<ApiParameters> { createApiParameters(get(), get()) }

    single<ApiManager> { ApiManager(get(), get(), get()) }

    // Resolving Retrofit first resolves the ApiManager singleton and returns its retrofit
    // property, so both come from the same ApiManager.
    single { getRetrofit(get()) }

    single { provideMoshi() }
}

val utilsModule = module {

    // Each get() here and below is resolved by type from the definitions registered with Koin.
    single<SessionStore> { PrefSessionStore(get(), get()) }

    single<OnBoardingStore> { PrefOnBoardingStore(get()) }

    single<LocationPermissionStore> { UserLocationPermissionStore(get()) }

    single<MapsSettingsStore> { MapsSettingsPrefStore(get()) }

    single { AppUpdateHelper(get(), get(), get()) }

    single { LibsManager(get(), get(), get()) }

    single { RepositoryInitManager(get(), get(), get()) }

    single { LocaleManager(get()) }

    single { UnitsFormatter(get()) }

    // These navigation managers take no dependencies and are shared app-wide as singles.
    single<NavigationUiManager> { NavigationUiManagerImpl() }

    single<NavBackStackEntryManager> { NavBackStackEntryManagerImpl() }

}

/**
 * Use cases are factories, so every consumer that injects one gets a new instance.
 */
val genericUsecasesModule = module {
    factory { ToggleLikeGenericUseCase(get(), get(), get()) }
    factory { ToggleDislikeGenericUseCase(get()) }
    factory { ToggleBlockGenericUseCase(get()) }
    factory { LogActionUseCase(get()) }
    factory { ToggleListingEntryUseCase(get()) }
    factory { GetCampaignUseCase(get()) }
    factory { LogAdCampaignActionUseCase(get()) }
}

private fun getRetrofit(apiManager: ApiManager): Retrofit = apiManager.retrofit

/**
 * Moshi tries factories in the order they were added, and addLast puts the reflective Kotlin
 * factory after all of them. The enum and date-time adapters therefore handle their types, and
 * reflection covers every other Kotlin class.
 */
private fun provideMoshi(): Moshi = Moshi.Builder()
    //Enums
    .addValueEnum(Permission::class)
    .addValueEnum(Day::class)
    .addValueEnum(AdCampaignLocation::class)

    //Date and time Parsing
    .add(MoshiLocalDateConverter())
    .add(MoshiLocalTimeConverter())
    .add(MoshiLocalDateTimeConverter())
    .add(MoshiOffsetDateTimeConverter())

    //Reflect
    .addLast(KotlinJsonAdapterFactory())
    .build()

private fun createApiParameters(
    sessionStore: SessionStore,
    localeManager: LocaleManager
): ApiParameters {
    // currentSession is null when there is no stored session. In that case token becomes null and
    // useProdDomain falls back to true. coordinate is always null at this point.
    val session = sessionStore.currentSession
    return ApiParameters(
        language = localeManager.language,
        token = session?.token,
        coordinate = null,
        useProdDomain = session?.useProdDomain ?: true
    )
}

private fun Context.createAppInfo(): AppInfo {
    // Flag 0 asks for no optional package details, only the basic fields used below. For example,
    // a versionCode of 42 is sent as "42" next to versionName.
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    return AppInfo(packageInfo.versionCode.toString(), packageInfo.versionName)
}

private fun createDeviceInfo(): DeviceInfo {
    // The installation id is read synchronously when the configuration singleton is first created.
    val firebaseInstallationId = FirebaseInstanceId.getInstance().id
    // Each "/" becomes "\/", so a value like "A/B" is sent as "A\/B". The same escaping is applied
    // to the model name.
    val deviceType = Build.DEVICE.replace("/", "\\/")
    val deviceName = Build.MODEL.replace("/", "\\/")
    val deviceVersion = Build.VERSION.SDK_INT.toString()
    return DeviceInfo(firebaseInstallationId, deviceType, deviceName, deviceVersion)
}
