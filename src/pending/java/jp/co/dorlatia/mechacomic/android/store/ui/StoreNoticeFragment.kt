package jp.co.dorlatia.mechacomic.android.store.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import unnamed.FragmentClickListener
import unnamed.FragmentInsetsCallback
import unnamed.InsetsUtils
import unnamed.StoreNoticeBinding
import unnamed.StoreNoticeFragmentArgs

class StoreNoticeFragment : Fragment() {

    /**
     * Valid only between onCreateView and onDestroyView; cleared so the view tree can be freed.
     */
    var binding: StoreNoticeBinding? = null
    val args: StoreNoticeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = StoreNoticeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InsetsUtils.applyWindowInsets(view, FragmentInsetsCallback(24, this))
        val bindingVal = binding!!
        bindingVal.toolbar.setNavigationOnClickListener(FragmentClickListener(17, this))

        val bindingVal2 = binding!!
        // The caption comes from the navigation arguments, so it stays fixed and is set again on
        // each view creation.
        val value = args.storeView.caption
        bindingVal2.captionText.text = value
    }
}
