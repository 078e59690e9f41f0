/*
 * Base fragment that screens extend to get a shared app bar, one reusable progress dialog, error
 * dialogs and result observers. wrapLayoutInCoordinatorLayout puts the screen's content view under
 * an inflated toolbar or collapsing toolbar and hands both to the injected NavigationUiManager.
 * updateTitle and configureAlertUnsavedChanges then find those views by id, so they only work once
 * that wrapped layout is the fragment's view. The observe helpers map Loading, Success and Error
 * results onto showing, dismissing and replacing the single navilyProgressDialog. They read
 * viewLifecycleOwner, so they must be called after the view exists.
 */
package com.galrabex.android.navily.corepresentation.ui.base

import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.getColorFromAttr
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.NavilyDeterminateProgressDialog
import com.galrabex.android.navily.corepresentation.ui.NavilyIndeterminateProgressDialog
import com.galrabex.android.navily.coreerrormanager.ErrorDialogFragment
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * Open so screens can subclass it; all dialog state lives in the one navilyProgressDialog field
 * below.
 */
@Suppress("unused")
open class BaseFragment : Fragment() {

    /**
     * The show, update and dismiss methods all share this one instance, and it is replaced only
     * when the requested mode differs from its type. It is null until first needed, and
     * onDestroyView clears it only if it was still showing.
     */
    private var navilyProgressDialog : NavilyBaseProgressDialog? = null

    //Extract Navigation UI logic to this object
    protected val navigationUiManager: NavigationUiManager by inject()

    //Extract Navigation arguments Logic into this object
    protected val navBackStackEntryManager: NavBackStackEntryManager by inject()

    /**
     * An explicit title wins over titleRes; if both are null the title is set to null.
     */
    protected fun updateTitle(title: String? = null, @StringRes titleRes : Int? = null) {
        val text = title ?: titleRes?.let { getString(it) }
        // Tries the collapsing layout first; its getter throws when the id is missing, and
        // runCatching turns that into null. In that case the plain toolbar is tried. setTitle's
        // run block yields Unit, so the elvis fallback is skipped whenever the collapsing layout
        // was found.
        runCatching { getCollapsingToolbarLayout() }.getOrNull()
            ?.run {
                setTitle(text)
            } ?: runCatching { getToolBarOrThrow() }.getOrNull()
            ?.run {
                setTitle(text)
            }
    }

    /**
     * Default functions
     */
    protected fun wrapLayoutInCoordinatorLayout(
        rootView : View,
        useCollapsingToolBarLayout : Boolean = true,
        useAltTheme : Boolean = false
    ) =
        CoordinatorLayout(requireContext()).apply {
            id = R.id.coordinator

            // Cloning the inflater with AppTheme_Alt themes only the app bar views inflated here;
            // rootView was inflated before this call and keeps its own theme.
            val layoutInflater = if(useAltTheme) {
                LayoutInflater.from(requireContext())
                    .cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme_Alt))
            }else {
                LayoutInflater.from(requireContext())
            }

            if (useCollapsingToolBarLayout) {
                // Passing this as parent with attachToRoot false gives the include
                // CoordinatorLayout-aware params; it is added explicitly just below.
                val includeRes = layoutInflater
                    .inflate(R.layout.collapsible_appbar_include, this, false)

                val collapsingToolBarLayout : CollapsingToolbarLayout = includeRes.findViewById(R.id.collapsingToolBarLayout)
                val toolBar : Toolbar = includeRes.findViewById(R.id.toolbar)
                addView(includeRes)

                // getFont can return null, and then both title states keep their default typeface.
                ResourcesCompat.getFont(requireContext(), R.font.rubik_bold)?.run {
                    collapsingToolBarLayout.setExpandedTitleTypeface(this)
                    collapsingToolBarLayout.setCollapsedTitleTypeface(this)
                }

                // Added after the app bar so the content comes second in child order.
                addView(rootView)

                (rootView.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    // ScrollingViewBehavior lays the content out below the AppBarLayout and links
                    // its scrolling to the bar. The cast relies on addView having given rootView
                    // CoordinatorLayout params.
                    behavior = AppBarLayout.ScrollingViewBehavior()
                }

                // Navigation setup errors are logged and swallowed so the wrapped layout is still
                // returned. The navigation icon is set after setup, so this icon is the one that
                // stays, and it is skipped if setup throws.
                try {
                    navigationUiManager.setupNavigationUI(
                        baseFragment = this@BaseFragment,
                        collapsingToolbarLayout = collapsingToolBarLayout,
                        toolbar = toolBar
                    )

                    toolBar.setNavigationIcon(
                        if(useAltTheme) {
                            R.drawable.ic_arrow_back_white_24dp
                        }else {
                            R.drawable.ic_arrow_back_midnight_24dp
                        }
                    )

                } catch (e: Exception) {
                    Timber.e(e)
                }


            }else {
                // This branch has no collapsing layout, so updateTitle falls back to the toolbar.
                // No navigation icon is set here, and only the view with the appBarLayout id is
                // added, not the inflated root.
                val includeRes = layoutInflater
                    .inflate(R.layout.toolbar_include, this, false)

                val appBarLayout : AppBarLayout = includeRes.findViewById(R.id.appBarLayout)
                val toolBar : Toolbar = includeRes.findViewById(R.id.toolbar)
                addView(appBarLayout)

                addView(rootView)

                (rootView.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    behavior = AppBarLayout.ScrollingViewBehavior()
                }

                try{
                    navigationUiManager.setupNavigationUI(
                        baseFragment = this@BaseFragment,
                        collapsingToolbarLayout = null,
                        toolbar = toolBar
                    )
                }catch (e: Exception) {
                    Timber.e(e)
                }
            }

    }

    /**
     * Subclasses overriding this must call super so the temporary-background listener is kept.
     */
    @CallSuper
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {

        // When super returns null, nextAnim is loaded directly. runCatching covers a zero or
        // missing resource id, for which loadAnimation throws and anim stays null.
        var anim: Animation? = super.onCreateAnimation(transit, enter, nextAnim)

        if (anim == null) {
            runCatching {
                anim = AnimationUtils.loadAnimation(activity, nextAnim)
            }
        }

        // Only the two bottom-slide animations get a temporary background; any other transition is
        // left untouched.
        val showBackgroundDuringAnim: Boolean = (
                nextAnim == R.anim.slide_in_bottom ||
                nextAnim == R.anim.slide_out_bottom)

        anim?.run {
            setAnimationListener(object : Animation.AnimationListener {
                // Per-listener flag recording whether onAnimationStart added the background, so
                // onAnimationEnd only clears a background it set itself.
                private var usingBgDuringAnim = false
                override fun onAnimationStart(animation: Animation?) {
                    //If there's no background set for this fragment
                    //And we're in a bottom slide in/out animation?
                    if(
                        this@BaseFragment.view?.background == null
                        &&
                        showBackgroundDuringAnim
                    ) {
                        //Then we need to set a background during the animation
                        //and clear it when the animation is complete
                        usingBgDuringAnim = true
                        // Uses the theme's primary background colour so the sliding view is not
                        // see-through during the slide.
                        this@BaseFragment.view?.run {
                            setBackgroundColor(
                                this@BaseFragment.context!!.getColorFromAttr(
                                    attrColor = R.attr.themeBackgroundColorPrimary
                                )
                            )
                        }
                    }
                }

                // The temporary background is removed 400 ms after the animation ends rather than
                // immediately. Views that had their own background were never changed.
                override fun onAnimationEnd(animation: Animation?) {
                    if(usingBgDuringAnim) {
                        usingBgDuringAnim = false

                        //Clear the temporary background after a short delay
                        this@BaseFragment.view?.postDelayed(
                            {
                                this@BaseFragment.view?.setBackgroundDrawable(null)
                            },
                            400L
                        )
                    }

                    // Detaches the listener so a reused Animation object does not run it again.
                    anim?.setAnimationListener(null)
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
        }

        return anim
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A dialog that exists but is not showing keeps its reference across view recreation.
        if(navilyProgressDialog != null && navilyProgressDialog?.isShowing == true) {
            dismissNavilyProgressDialog()
            navilyProgressDialog = null
        }
    }

    /**
     * Getters
     */
    protected fun getToolBarOrThrow() = requireView().findViewById<View>(R.id.toolbar) as Toolbar
    /**
     * Each getter throws when the view is not created or the id is absent, because a null lookup
     * cannot be cast to the non-null type. That is why updateTitle wraps them in runCatching.
     */
    protected fun getAppBarLayout() = requireView().findViewById<View>(R.id.appBarLayout) as AppBarLayout
    protected fun getCollapsingToolbarLayout() = requireView().findViewById<View>(R.id.collapsingToolBarLayout) as CollapsingToolbarLayout

    /**
     * Navily Progress Dialog
     */
    protected fun showNavilyProgressDialog(indeterminateMode : Boolean = true) {
        // Returns silently when detached, since requireContext below would throw.
        if(activity == null || !isAdded) return

        // Reuses a dialog of the right type; otherwise the old one is dismissed and replaced.
        // Example: a determinate dialog is showing and show(true) is called, so it is dismissed
        // and a new indeterminate one is created and shown.
        if(indeterminateMode) {
            if(
                navilyProgressDialog == null
                ||
                navilyProgressDialog !is NavilyIndeterminateProgressDialog
            ) {
                navilyProgressDialog?.dismiss()
                navilyProgressDialog = NavilyIndeterminateProgressDialog(requireContext())
            }
        }else {
            if(
                navilyProgressDialog == null
                ||
                navilyProgressDialog !is NavilyDeterminateProgressDialog
            ) {
                navilyProgressDialog?.dismiss()
                navilyProgressDialog = NavilyDeterminateProgressDialog(requireContext())
            }
        }

        // Non-null here because each branch above either found or created a dialog.
        navilyProgressDialog!!.show()
    }

    /**
     * Ensures a determinate dialog exists, dismissing an indeterminate one first, then forwards
     * progress and onCancel to it. This method does not call show() itself.
     */
    protected fun updateNavilyDeterminateProgressDialog(
        progress : Int,
        onCancel : (() -> Unit)? = null
    ) {
        if (activity == null || !isAdded) return

        if(
            navilyProgressDialog == null
            ||
            navilyProgressDialog !is NavilyDeterminateProgressDialog
        ) {
            navilyProgressDialog?.dismiss()
            navilyProgressDialog = NavilyDeterminateProgressDialog(requireContext())
        }

        (navilyProgressDialog as NavilyDeterminateProgressDialog)
            .run {updateProgress(progress, onCancel)}
    }

    /**
     * Returns without running animEndCallback when detached.
     */
    protected fun dismissNavilyProgressDialog(
        animation : NavilyBaseProgressDialog.Anim? = null,
        animEndCallback : (() -> Unit)? = null
    ) {
        if(activity == null || !isAdded) return

        // With no dialog the callback still runs, so success callbacks are not lost when nothing
        // was shown.
        if(navilyProgressDialog == null) {
            animEndCallback?.invoke()
            return
        }

        // Without animation the callback runs right after dismissal; with one, the dialog runs it
        // when it is dismissed after the animation.
        if(animation == null) {
            // The field is not cleared after dismissal, so a later show of the same mode reuses
            // this instance.
            navilyProgressDialog!!.dismiss()
            animEndCallback?.invoke()
        }else {
            navilyProgressDialog!!.dismissWithAnimation(animation, animEndCallback)
        }
    }

    protected fun dismissNavilyProgressDialogAndShowErrorDialog(loadingDataResult: LoadingDataResult.Error) {
        dismissNavilyProgressDialogAndShowErrorDialog(loadingDataResult.exception)
    }

    protected fun dismissNavilyProgressDialogAndShowErrorDialog(
        exception : Throwable
    ) {
        // Dismissal comes first so the error dialog is not shown behind the progress dialog.
        dismissNavilyProgressDialog()
        showErrorDialog(exception)
    }

    protected fun showErrorDialog(loadingDataResult : LoadingDataResult.Error) : ErrorDialogFragment? {
        return showErrorDialog(loadingDataResult.exception)
    }

    protected fun showErrorDialog(message : String) : ErrorDialogFragment {
        val df = ErrorDialogFragment.newInstance(
            message
        )

        // Uses the fixed tag ErrorDialog; repeated calls show another dialog each time.
        // requireFragmentManager throws if the fragment is not attached.
        df.show(requireFragmentManager(), "ErrorDialog")
        return df
    }

    protected fun showErrorDialog(exception : Throwable) : ErrorDialogFragment? {
        // kotlinx.coroutines' CancellationException is this same Java class on the JVM, so
        // cancelled coroutine work yields null and no dialog.
        return if(exception is CancellationException) {
            //Cancellations are not shown to the user
            null
        }else {
            val df = ErrorDialogFragment.newInstance(
                exception
            )

            df.show(requireFragmentManager(), "ErrorDialog")
            df
        }
    }


    /**
     * Observers
     */
    /**
     * Shows the progress dialog while [liveData] is loading, dismisses it on
     * success and shows an error dialog on failure.
     */
    fun <T> observeLCE(
        liveData: LiveData<LoadingDataResult<T>>,
        showSuccessAnim: Boolean = true,
        successCallback: ((T) -> Unit)? = null
    ) {

        // Bound to viewLifecycleOwner, which throws before onCreateView, and observation stops
        // when the view is destroyed. On success, successCallback runs only after the dismissal,
        // including after the success animation when one is used.
        liveData.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> {
                    dismissNavilyProgressDialog(
                        if (showSuccessAnim) {
                            NavilyBaseProgressDialog.Anim.SUCCESS
                        } else {
                            null
                        }
                    ) {
                         successCallback?.invoke(it.data)
                    }
                }
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(it)
            }.exhaustive
        }
    }


    /**
     * Delivers only the next value to [observer], then stops observing.
     */
    fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        // The wrapper removes itself after one delivery. If the LiveData already holds a value,
        // that current value is the one delivered once the owner is started.
        observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(t: T) {
                observer.onChanged(t)
                removeObserver(this)
            }
        })
    }

    /**
     * Delivers values to [observer] until a `true` value has been delivered.
     */
    fun LiveData<Boolean?>.observeBooleanUntilTrue(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean?>) {
        observe(lifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                observer.onChanged(t)
                // Null and false keep the observer attached; the true value is still delivered
                // before removal.
                if(t == true) removeObserver(this)
            }
        })
    }

    /**
     * Suspends for as long as it collects; a SharedFlow never completes, so this returns only when
     * the calling coroutine is cancelled. collectLatest cancels an unfinished block when a newer
     * result arrives.
     */
    suspend fun <T : Any> observeLCEFlow(
        flow: SharedFlow<LoadingDataResult<out T?>>,
        showSuccessAnim: Boolean = true,
        successCallback: ((T?) -> Unit)? = null
    ) {
        flow.collectLatest {
            when (it) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> {
                    dismissNavilyProgressDialog(
                        if (showSuccessAnim) {
                            NavilyBaseProgressDialog.Anim.SUCCESS
                        } else {
                            null
                        }
                    ) {
                        successCallback?.invoke(it.data)
                    }
                }
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(it)
            }.exhaustive
        }
    }


    /**
     * Like [observeLCE], for results whose data may be null.
     */
    fun <T> observeNullableLCE(
        liveData: LiveData<LoadingDataResult<T?>>,
        showSuccessAnim: Boolean = true,
        successCallback: ((T?) -> Unit)? = null
    ) {

        // Same flow as observeLCE, except a null value can also arrive here.
        liveData.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> {
                    dismissNavilyProgressDialog(
                        if (showSuccessAnim) {
                            NavilyBaseProgressDialog.Anim.SUCCESS
                        } else {
                            null
                        }
                    ) {
                        successCallback?.invoke(it.data)
                    }
                }
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(it)
                // A result cleared (set to null) shows nothing.
                null -> {}
            }.exhaustive
        }
    }

    /**
     * Intercepts back presses and the toolbar navigation click; if
     * [hasUnsavedChangesCallback] returns true, the user is asked to confirm
     * before [finishScreenCallback] is invoked.
     */
    protected fun configureAlertUnsavedChanges(
        hasUnsavedChangesCallback : () -> Boolean,
        finishScreenCallback: () -> Unit
    ) {
        //Alert user unsaved changes
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            // Enabled on creation and registered below against viewLifecycleOwner, so it goes away
            // with the view.
            override fun handleOnBackPressed() {
                // Choosing to leave from the dialog finishes the screen but leaves this callback
                // registered. When there are no changes, remove() runs first, so any back press
                // dispatched afterwards reaches the next handler instead of this one.
                if(hasUnsavedChangesCallback.invoke()) {
                    MaterialDialog(requireContext())
                        .title(R.string.general_alert_cancel_update_title)
                        .message(R.string.general_alert_cancel_update_text)
                        .positiveButton(R.string.general_alert_cancel_update_cancel) {
                            finishScreenCallback.invoke()
                        }
                        .negativeButton(R.string.general_alert_cancel_update_stay)
                        .show()
                }else { remove(); finishScreenCallback.invoke() }
            }
        }

        // With no activity the callback is not registered, but the toolbar listener below is still
        // set.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // The toolbar's up arrow follows the same path as a system back press; this throws if the
        // view has no toolbar id.
        with(getToolBarOrThrow()) {
            setNavigationOnClickListener {
                onBackPressedCallback.handleOnBackPressed()
            }
        }
    }

    /**
     * Delegates to the injected manager, passing this fragment so it can find the current
     * navigation entry.
     */
    fun getCurrentBackStackEntrySavedState(): SavedStateHandle {
        return navBackStackEntryManager
            .getCurrentBackStackEntrySavedState(this)
    }

    /**
     * Same delegation as above, for the entry below the current one.
     */
    fun getPreviousBackStackEntrySavedState(): SavedStateHandle {
        return navBackStackEntryManager
            .getPreviousBackStackEntrySavedState(this)
    }

    /**
     * Returns the window width in pixels; on SDK 30+ the system bar insets
     * are excluded.
     */
    protected fun getScreenWidth() : Int {
        // On SDK 30 and above, the left and right system bar insets are subtracted even when the
        // bars are hidden. Example: 2400 px bounds with a 126 px navigation bar on the right gives
        // 2274. Older versions return DisplayMetrics.widthPixels unchanged.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
            windowMetrics.bounds.width() - insets.left - insets.right
        }else {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }
}
