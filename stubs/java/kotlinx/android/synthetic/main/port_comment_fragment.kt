// Stand-in for the kotlinx.android.synthetic properties of layout port_comment_fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.port_comment_fragment

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R
import com.galrabex.android.navily.corepresentation.ui.Min1StarRatingBar
import com.google.android.material.textfield.TextInputEditText

/**
 * Every property here calls findViewById afresh on each access, with no cache as the plugin kept,
 * and goes through requireView(), which throws IllegalStateException while the fragment has no
 * view where the plugin returned null.
 */
val Fragment.contentLoadingPB: ProgressBar get() = requireView().findViewById(R.id.contentLoadingPB)
val Fragment.scrollView: NestedScrollView get() = requireView().findViewById(R.id.scrollView)
val Fragment.ratingHospitalityTitleTV: TextView get() = requireView().findViewById(R.id.ratingHospitalityTitleTV)
val Fragment.ratingHospitalityRB: Min1StarRatingBar get() = requireView().findViewById(R.id.ratingHospitalityRB)
val Fragment.ratingServicesTitleTV: TextView get() = requireView().findViewById(R.id.ratingServicesTitleTV)
val Fragment.ratingServicesRB: Min1StarRatingBar get() = requireView().findViewById(R.id.ratingServicesRB)
val Fragment.ratingCleanlinessTitleTV: TextView get() = requireView().findViewById(R.id.ratingCleanlinessTitleTV)
val Fragment.ratingCleanlinessRB: Min1StarRatingBar get() = requireView().findViewById(R.id.ratingCleanlinessRB)
val Fragment.ratingShopsTitleTV: TextView get() = requireView().findViewById(R.id.ratingShopsTitleTV)
val Fragment.ratingShopsRB: Min1StarRatingBar get() = requireView().findViewById(R.id.ratingShopsRB)
val Fragment.ratingTourismTitleTV: TextView get() = requireView().findViewById(R.id.ratingTourismTitleTV)
val Fragment.ratingTourismRB: Min1StarRatingBar get() = requireView().findViewById(R.id.ratingTourismRB)
val Fragment.messageET: TextInputEditText get() = requireView().findViewById(R.id.messageET)
val Fragment.mainActionBT: Button get() = requireView().findViewById(R.id.mainActionBT)
val Fragment.reviewFooterEditBT: Button get() = requireView().findViewById(R.id.reviewFooterEditBT)
val Fragment.reviewFooterConfirmBT: Button get() = requireView().findViewById(R.id.reviewFooterConfirmBT)
val Fragment.reviewFooterGroup: Group get() = requireView().findViewById(R.id.reviewFooterGroup)
