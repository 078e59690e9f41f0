/*
 * Koin module that builds the port comment view model and the four comment use cases it depends
 * on. The view model receives a port and an optional existing comment from the caller. Its other
 * dependencies are resolved from the container by type. Each use case is a factory, so every
 * resolution gets a new instance.
 */
package com.galrabex.android.navily.port.comment

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.port.comment.usecase.CheckCommentUseCase
import com.galrabex.android.navily.port.comment.usecase.CreatePortCommentUseCase
import com.galrabex.android.navily.port.comment.usecase.RemovePortCommentUseCase
import com.galrabex.android.navily.port.comment.usecase.UpdatePortCommentUseCase
import com.galrabex.android.navily.repository.comment.CommentRepository
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.user.UserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val portCommentModule = module {
    // Callers must pass the port first and the nullable comment second when supplying parameters,
    // because these are read by position.
    viewModel { (port: Port, existingComment: Comment?) ->
        PortCommentViewModel(port, existingComment, get(), get(), get(), get(), get<UserRepository>())
    }
    // Create and update resolve the concrete PortRepositoryImpl, so that type itself must be
    // registered in the container.
    factory { CreatePortCommentUseCase(get<PortRepositoryImpl>()) }
    factory { RemovePortCommentUseCase(get<CommentRepository>()) }
    factory { UpdatePortCommentUseCase(get<PortRepositoryImpl>()) }
    factory { CheckCommentUseCase(get<CommentRepository>()) }
}
