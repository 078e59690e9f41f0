/*
 * Holds the shop being edited and a parallel creation item, and keeps both in step as the phone,
 * email and website fields change. initWith must run first to fill both holders and choose between
 * creating and updating. Each change handler writes the new value into both holders and clears
 * only that field's error flag. On validate, the stored values are checked and either the error
 * states are published or the create or update use case is run, with its loading result going into
 * one shared LiveData.
 */
package com.galrabex.android.navily.shop.create.complete

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.ShopCreationItem
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.model.toShopCreationItem
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.shop.usecase.CreateShopUseCase
import com.galrabex.android.navily.shop.usecase.UpdateShopsUseCase
import java.util.Locale

class ShopCompleteInformationViewModel(
  private val updateShopsUseCase: UpdateShopsUseCase,
  private val createShopUseCase: CreateShopUseCase
) : NavilyViewModel() {

  val shop: MediatorLiveData<Shop> = MediatorLiveData()
  /**
   * Kept in step with shop by every change handler; create sends this item and update sends shop.
   */
  val shopItemToComplete: MediatorLiveData<ShopCreationItem> = MediatorLiveData()

  /**
   * Null until the phone handler first runs, and only false counts as an error, so a phone never
   * reported as invalid passes validation.
   */
  private var validPhone: Boolean? = null
  private var isCreation: Boolean = false

  private val _formErrors: MutableLiveData<ShopCompleteFormErrorsStates> = MutableLiveData()
  val formErrors: LiveData<ShopCompleteFormErrorsStates> = _formErrors

  private val _updateOrCreateShopResult: MediatorLiveData<LoadingDataResult<Shop>> =
    MediatorLiveData()
  val updateOrCreateShopResult: LiveData<LoadingDataResult<Shop>> =
    _updateOrCreateShopResult

  fun onValidateClicked() {
    val checkResult = checkFormRequiredFields()
    if (checkResult == null) {
      if (isCreation) {
        // Both branches send their result to the same LiveData, so observers need not know which
        // path ran.
        createShopUseCase.executeAsyncLoadingLiveData(
          CreateShopUseCase.Params(shopItemToComplete.value!!),
          _updateOrCreateShopResult
        )
      } else {
        updateShopsUseCase.executeAsyncLoadingLiveData(
          UpdateShopsUseCase.Params(shop.value!!),
          _updateOrCreateShopResult
        )
      }
    } else {
      _formErrors.value = checkResult
    }
  }

  fun onPhoneChanged(phone: String?, isValid: Boolean) {
    // Copies are made only when the value really differs, which avoids pushing an unchanged value
    // to observers.
    if (shop.value?.phone != phone) {
      shop.value = shop.value?.copy(phone = phone)
      shopItemToComplete.value = shopItemToComplete.value?.copy(phone = phone)
    }
    validPhone = isValid
    // Only the phone flag is reset and the other flags are kept; if no errors were ever published
    // nothing is written.
    if (_formErrors.value?.phoneNumberError == true) {
      _formErrors.value = _formErrors.value?.copy(phoneNumberError = false)
    }
  }

  fun onEmailChanged(email: String?) {
    if (shop.value?.email != email) {
      shop.value = shop.value?.copy(email = email)
      shopItemToComplete.value = shopItemToComplete.value?.copy(email = email)
    }
    if (_formErrors.value?.emailError == true) {
      _formErrors.value = _formErrors.value?.copy(emailError = false)
    }
  }

  fun onWebsiteChanged(website: String?) {
    if (shop.value?.website != website) {
      shop.value = shop.value?.copy(website = website)
      shopItemToComplete.value = shopItemToComplete.value?.copy(website = website)
    }
    if (_formErrors.value?.websiteError == true) {
      _formErrors.value = _formErrors.value?.copy(websiteError = false)
    }
  }

  /**
   * Sets which of create or update onValidateClicked will call.
   */
  fun initWith(
    shop: Shop?,
    shopCreationItem: ShopCreationItem?,
    isCreation: Boolean,
    spot: ShopParentItem?
  ) {
    this.shop.value = shop
    if (shopCreationItem == null) {
      // When shop is null the call is skipped and the item becomes null; when shop is set, spot
      // must be non-null, and its kind name is lowercased with the root locale.
      shopItemToComplete.value = shop?.toShopCreationItem(
        spot!!.kind.name.lowercase(Locale.ROOT),
        spot.parentId
      )
    } else {
      shopItemToComplete.value = shopCreationItem
    }
    this.isCreation = isCreation
  }

  private fun checkFormRequiredFields(): ShopCompleteFormErrorsStates? {
    // With no item there is nothing to check, so null (no errors) is returned.
    val shopItem = shopItemToComplete.value ?: return null
    // Empty or null fields never count as errors, since every field is optional; for example, an
    // empty email gives emailError false whatever its format.
    val states = ShopCompleteFormErrorsStates(
      websiteError = !shopItem.website.isNullOrEmpty() && !Patterns.WEB_URL
        .matcher(shopItem.website)
        .matches(),
      phoneNumberError = !shopItem.phone.isNullOrEmpty() && validPhone == false,
      emailError = !shopItem.email.isNullOrEmpty() && !Patterns.EMAIL_ADDRESS
        .matcher(shopItem.email)
        .matches()
    )
    return if (!states.hasError) null else states
  }
}
