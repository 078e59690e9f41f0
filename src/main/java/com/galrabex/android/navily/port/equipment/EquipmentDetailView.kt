/*
 * A checkable row that shows one equipment item: its icon, name, details text and an availability
 * check icon. The checked state is held by the inflated titleCB checkbox, and setChecked restyles
 * the check icon and equipment icon to match. populateView sets the checked state first and then
 * fills the icon, name and details from the Equipment. Each constructor inflates the same layout
 * into this view and sets an 80dp minimum height.
 */
package com.galrabex.android.navily.port.equipment

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.model.port.Equipment
import com.galrabex.android.navily.port.R

class EquipmentDetailView : ConstraintLayout, Checkable {

  override fun isChecked() = findViewById<CheckBox>(R.id.titleCB).isChecked
  override fun toggle() = findViewById<CheckBox>(R.id.titleCB).toggle()
  override fun setChecked(checked: Boolean) {
    // The checkbox is written before restyling because onCheckedChanged reads isChecked back from
    // it.
    findViewById<CheckBox>(R.id.titleCB).isChecked = checked
    onCheckedChanged()
  }

  constructor(context: Context) : super(context) {
    // Attaching to this view makes the layout's children findable with findViewById on this view.
    LayoutInflater.from(context).inflate(R.layout.equipment_detail_item_view_layout, this, true)
    minimumHeight = 80.dpToPx
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    LayoutInflater.from(context).inflate(R.layout.equipment_detail_item_view_layout, this, true)
    minimumHeight = 80.dpToPx
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    LayoutInflater.from(context).inflate(R.layout.equipment_detail_item_view_layout, this, true)
    minimumHeight = 80.dpToPx
  }

  fun populateView(equipment: Equipment) {
    // A null availability counts as unchecked.
    this.isChecked = equipment.isAvailable == true

    this.findViewById<ImageView>(R.id.equipmentIconIV).run {
      // The icon is looked up by a name built from the key, so key "water" looks for ic_water, and
      // getIdentifier gives 0 when no such drawable exists.
      val drawableId: Int = resources.getIdentifier("ic_${equipment.key}", "drawable", context.packageName)
      setImageResource(drawableId)
    }

    this.findViewById<CheckBox>(R.id.titleCB).text = equipment.name

    this.findViewById<TextView>(R.id.equipmentDetailsTV).run {
      // Details take priority and are shown one per line, so ["Diesel", "Petrol"] becomes two
      // lines; with no details the text falls back to a yes or no string from availability.
      text = if (equipment.details.isNullOrEmpty().not())
        equipment.details?.joinToString("\n")
      else if (equipment.isAvailable == true) {
        resources.getString(R.string.port_equipments_equipment_yes)
      } else {
        resources.getString(R.string.port_equipments_equipment_no)
      }
    }
  }

  private fun setCheckIcon(icon: Drawable?) {
    this.findViewById<AppCompatImageView>(R.id.checkIconIV).setImageDrawable(icon)
  }

  private fun setCheckIconTint(@ColorRes colorRes: Int) {
    this.findViewById<AppCompatImageView>(R.id.checkIconIV).imageTintList = ContextCompat.getColorStateList(context, colorRes)
  }

  private fun onCheckedChanged() {
    // Available items get a check circle and unavailable ones a cancel circle.
    val iconRes =
        if (isChecked) context.getDrawable(R.drawable.ic_controls_check_circle)
        else context.getDrawable(R.drawable.ic_controls_cancel_circle)
    this.setCheckIcon(iconRes)

    // The check icon is tinted green or red-orange, and the equipment icon is tinted dark when
    // checked and pale when not.
    this.setCheckIconTint(if (isChecked) R.color.ufo_green else R.color.red_orange)

    this.findViewById<ImageView>(R.id.equipmentIconIV).imageTintList = ContextCompat.getColorStateList(context,
                                                                                                       if (isChecked) R.color.midnight
                                                                                                       else R.color.dark_pastel_blue)
  }
}
