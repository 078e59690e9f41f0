/*
 * Shows one port's equipment list, titled by the port, from arguments built with getArgsBundle.
 * onCreateView inflates the data-bound layout, gives it the view lifecycle and the navigation
 * object, and wraps it. onActivityCreated then sets the toolbar, prepares the RecyclerView with a
 * divider and vertical layout, and submits the list. Both arguments are read lazily, so a missing
 * one throws only when it is first used.
 */
package com.galrabex.android.navily.port.equipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.port.Equipment
import com.galrabex.android.navily.port.PortNavigation
import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.databinding.EquipmentListFragmentBinding

import org.koin.android.ext.android.getKoin

class EquipmentsListFragment : BaseFragment() {

  /**
   * Navigation is resolved once from Koin's root scope and shared by later reads.
   */
  private val portNavigation: PortNavigation by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoin().scopeRegistry.rootScope.get<PortNavigation>()
  }

  /**
   * error throws IllegalStateException, so a fragment created without its title fails when the
   * toolbar is set.
   */
  private val argsTitle by lazy { arguments?.getString(EXTRA_TITLE) ?: error("no title") }
  private val argsEquipments by lazy { arguments?.getParcelableArrayList<Equipment>(EXTRA_EQUIPMENTS) ?: error("no equipments") }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val binding = EquipmentListFragmentBinding.inflate(inflater, container, false)
    // Binding to the view lifecycle stops observation when the view is destroyed, even if the
    // fragment lives on.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.navigationManager = portNavigation

    return wrapLayoutInCoordinatorLayout(binding.root)
  }

  /**
   * Assigned in onActivityCreated while the RecyclerView is set up; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var equipmentsAdapter: EquipmentsAdapter

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The toolbar title is the port name from the arguments, and the subtitle is the fixed
    // equipments title.
    view?.findViewById<Toolbar>(R.id.toolbar)?.let {
      it.title = argsTitle
      it.setSubtitle(R.string.port_equipments_title)
    }


    requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
      //region itemDecoration
      addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
        // The divider must exist, or the non-null assertion throws.
        setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical_1dp)!!)
      })
      //endregion

      layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
      // apply keeps a reference to the new adapter so the list can be submitted below.
      adapter = EquipmentsAdapter().apply {
        equipmentsAdapter = this
      }
    }

    // Submitted only after the adapter is attached, so the diff result is shown.
    equipmentsAdapter.submitList(argsEquipments)
  }

  companion object {
    private const val EXTRA_TITLE = "title"
    private const val EXTRA_EQUIPMENTS = "equipments"

    /**
     * The keys must match those read by the lazy argument properties.
     */
    fun getArgsBundle(title: String, equipments: List<Equipment>) = bundleOf(EXTRA_TITLE to title, EXTRA_EQUIPMENTS to equipments)
  }
}
