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
    // Parameters are matched by position: callers pass the spot first, then the comment, which may
    // be null.
    viewModel { (
                    spot: Spot,
                    existingComment: Comment?,
                ) ->
        CommentViewModel(
            spot = spot,
            comment = existingComment,
            createCommentUseCase = get(),
            updateCommentUseCase = get(),
            removeCommentUseCase = get(),
            checkCommentUseCase = get(),
            userRepository = get()
        )
    }

    // Each factory builds a new use case on every injection, so no instance is shared between view
    // models.
    factory {
        CreateCommentUseCase(
            spotRepository = get(),
            shopRepository = get(),
        )
    }

    factory {
        RemoveCommentUseCase(
            commentRepository = get(),
        )
    }

    factory {
        UpdateCommentUseCase(
            spotRepository = get(),
            shopRepository = get(),
        )
    }

    factory {
        CheckCommentUseCase(
            commentRepository = get()
        )
    }
}
