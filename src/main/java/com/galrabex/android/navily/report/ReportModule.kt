/*
 * Registers the report screen's dependencies with Koin: a view model built on the use case, and a
 * new use case on each request.
 */
package com.galrabex.android.navily.report

import com.galrabex.android.navily.report.usecase.CreateReportUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val reportModule: Module = module {

    viewModel {
        ReportViewModel(get())
    }

    factory {
        CreateReportUseCase(get(), get(), get())
    }

}
