package com.galrabex.android.navily.shop

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import com.galrabex.android.navily.R
import com.galrabex.android.navily.shop.databinding.CreateCongratulationFragmentBindingImpl
import com.galrabex.android.navily.shop.databinding.CreateShopFragmentBindingImpl
import com.galrabex.android.navily.shop.databinding.CreateShopMapsFragmentBinding
import com.galrabex.android.navily.shop.databinding.SearchShopFragmentBindingImpl
import com.galrabex.android.navily.shop.databinding.ShopCompleteInformationFragmentBindingImpl
import com.galrabex.android.navily.shop.databinding.ShopDetailFragmentBindingImpl
import com.galrabex.android.navily.shop.databinding.ShopFilterFragmentBindingImpl
import com.galrabex.android.navily.shop.databinding.ShopHoursFragmentBindingImpl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each shop screen's layout inflates and binds into its generated binding (the views the binding
 * maps must be there with their types). An activity hosts the map fragments some layouts hold.
 * The shop's own mapper waits for the map mapper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopScreensInflateTest {
    @Test
    fun everyShopScreenInflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val inflater = activity.layoutInflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))
        fun inflate(layoutId: Int) = inflater.inflate(layoutId, null)
        listOf(
            ShopDetailFragmentBindingImpl(null, inflate(R.layout.shop_detail_fragment)),
            ShopHoursFragmentBindingImpl(null, inflate(R.layout.shop_hours_fragment)),
            ShopFilterFragmentBindingImpl(null, inflate(R.layout.shop_filter_fragment)),
            SearchShopFragmentBindingImpl(null, inflate(R.layout.search_shop_fragment)),
            CreateShopFragmentBindingImpl(null, inflate(R.layout.create_shop_fragment)),
            // The fragment ties the phone field to its country picker before the first binding pass.
            ShopCompleteInformationFragmentBindingImpl(null, inflate(R.layout.shop_complete_information_fragment))
                .apply { countryPicker.registerCarrierNumberEditText(phoneET) },
            CreateCongratulationFragmentBindingImpl(null, inflate(R.layout.create_congratulation_fragment)),
        ).forEach { it.executePendingBindings() }
        CreateShopMapsFragmentBinding.inflate(inflater)
    }
}
