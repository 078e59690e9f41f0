/*
 * Registers in Koin the comment view model and the four comment use cases it injects. Each is
 * resolved from the dependencies already in the graph.
 */
package com.galrabex.android.navily.comment

import com.galrabex.android.navily.comment.usecase.CheckCommentUseCase
import com.galrabex.android.navily.comment.usecase.CreateCommentUseCase
import com.galrabex.android.navily.comment.usecase.RemoveCommentUseCase
import com.galrabex.android.navily.comment.usecase.UpdateCommentUseCase
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Spot
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val commentModule = module {
    // spot and existingComment come from the caller as runtime parameters, in this order. A null
    // existingComment is forwarded as is. The other arguments are looked up with get().
    viewModel { (
                    spot: Spot,
                    existingComment: Comment?,
                ) ->
        CommentViewModel(
            spot = spot,
            existingComment = existingComment,
            createCommentUseCase = get(),
            updateCommentsUseCase = get(),
            removeCommentUseCase = get(),
            checkCommentUseCase = get(),
            userRepository = get()
        )
    }

    // Each factory builds a new use case on every request, so view models never share an instance.
    factory {
        CreateCommentUseCase(
            mooringRepository = get(),
            shopRepository = get(),
        )
    }

    // Remove and check use commentRepository, while create and update use the mooring and shop
    // repositories.
    factory {
        RemoveCommentUseCase(
            commentRepository = get(),
        )
    }

    factory {
        UpdateCommentUseCase(
            mooringRepository = get(),
            shopRepository = get(),
        )
    }

    factory {
        CheckCommentUseCase(
            commentRepository = get()
        )
    }
}
