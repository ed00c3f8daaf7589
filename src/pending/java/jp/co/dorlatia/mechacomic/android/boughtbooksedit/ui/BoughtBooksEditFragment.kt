/*
 * Hosts a tabbed pager of bought books for editing. It builds a pager adapter from the navigation
 * arguments' grid mode and sort field, then links a tab layout to the pager so each tab shows the
 * adapter's title for its position. The binding and tab mediator are held only between
 * onCreateView and onDestroyView. onDestroyView detaches the mediator and clears the adapter
 * before dropping the binding. The toolbar's navigation button navigates up.
 */
package jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import boughtbooksedit.BoughtBooksEditFragmentArgs
import boughtbooksedit.BoughtBooksEditPagerAdapter

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentBoughtBooksEditBinding

@AndroidEntryPoint
public class BoughtBooksEditFragment : Hilt_BoughtBooksEditFragment() {
  private val args: BoughtBooksEditFragmentArgs by navArgs()

  private var binding: FragmentBoughtBooksEditBinding? = null

  private var tabLayoutMediator: TabLayoutMediator? = null

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val binding: FragmentBoughtBooksEditBinding =
      FragmentBoughtBooksEditBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Pads only the top by the system bars' inset, while the page fragment pads the bottom.
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.updatePadding(top = systemBars.top)
      // Returns the insets unconsumed so child views still receive them.
      insets
    }

    // The non-null assertion holds because onCreateView set the binding before this runs.
    val binding: FragmentBoughtBooksEditBinding = this.binding!!

    val args: BoughtBooksEditFragmentArgs = this.args
    val adapter: BoughtBooksEditPagerAdapter =
      BoughtBooksEditPagerAdapter(this, args.isGridMode, args.sortField)
    binding.boughtBooksEditViewPager.adapter = adapter

    val mediator: TabLayoutMediator = TabLayoutMediator(
      binding.boughtBooksEditTabLayout,
      binding.boughtBooksEditViewPager,
    ) { tab, position ->
      tab.text = getString(adapter.getTitleRes(position))
    }
    // attach() runs after the pager has its adapter; the mediator is kept so onDestroyView can
    // detach it.
    mediator.attach()
    tabLayoutMediator = mediator

    binding.boughtBooksEditToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
  }

  public override fun onDestroyView() {
    tabLayoutMediator?.detach()
    tabLayoutMediator = null
    // Releases the adapter from the pager before the binding reference is dropped.
    binding!!.boughtBooksEditViewPager.adapter = null
    binding = null
    super.onDestroyView()
  }
}
