package com.galrabex.android.navily.booking

import android.app.Application
import android.content.Context
import com.galrabex.android.navily.booking.cancel.BookingCancelViewModel
import com.galrabex.android.navily.booking.cancel.bookingCancelModule
import com.galrabex.android.navily.booking.detail.BookingViewModel
import com.galrabex.android.navily.booking.detail.bookingModule
import com.galrabex.android.navily.booking.message.BookingMessagesViewModel
import com.galrabex.android.navily.booking.message.bookingMessagesModule
import com.galrabex.android.navily.bookinghome.home.BookingHomeViewModel
import com.galrabex.android.navily.bookinghome.home.bookingHomeModule
import com.galrabex.android.navily.bookinghome.results.BookingSearchResultsViewModel
import com.galrabex.android.navily.bookinghome.results.bookingResultsModule
import com.galrabex.android.navily.bookingmybookings.MyBookingsViewModel
import com.galrabex.android.navily.bookingmybookings.myBookingsModule
import com.galrabex.android.navily.bookingrequest.BookingRequestViewModel
import com.galrabex.android.navily.bookingrequest.bookingRequestModule
import com.galrabex.android.navily.bookingrequest.confirmation.BookingRequestConfirmationViewModel
import com.galrabex.android.navily.cache.dataSources.RegionDao
import com.galrabex.android.navily.repository.apiModule
import com.galrabex.android.navily.repository.repositoryModule
import com.galrabex.android.navily.repository.tools.usecase.log.LogActionUseCase
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.lang.reflect.Proxy

/** Every booking screen's view model resolves from the booking modules over the data layer's modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingModulesTest {

    @Test
    fun everyBookingViewModelResolves() {
        val regionDao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RegionDao::class.java)) { _, _, _ -> null } as RegionDao
        val koin = koinApplication {
            modules(
                bookingHomeModule, bookingResultsModule, myBookingsModule, bookingModule, bookingCancelModule,
                bookingMessagesModule, bookingRequestModule, apiModule, repositoryModule,
                module {
                    single<Context> { RuntimeEnvironment.getApplication() }
                    single { Retrofit.Builder().baseUrl("http://127.0.0.1/").build() }
                    single { regionDao }
                    // Declared by the app's generic use-case module, which is not in the build yet.
                    factory { LogActionUseCase(get()) }
                }
            )
        }.koin

        listOf(
            BookingHomeViewModel::class, BookingSearchResultsViewModel::class, MyBookingsViewModel::class,
            BookingViewModel::class, BookingCancelViewModel::class, BookingMessagesViewModel::class,
            BookingRequestViewModel::class, BookingRequestConfirmationViewModel::class
        ).forEach { type -> assertNotNull(koin.get<Any>(type)) }
        // The modules keep their singles; closing drops them for the tests that load the modules next.
        koin.close()
    }
}
