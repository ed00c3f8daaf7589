package jp.co.dorlatia.mechacomic.android.ranking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import unnamed.ActivityViewModelLazy
import unnamed.AppNavigator
import unnamed.BackpressureHelper
import unnamed.ClassReflection
import unnamed.ComposableContent
import unnamed.RankingFragmentProducer
import unnamed.RankingScreenContent
import unnamed.ViewModelFactoryProvider

class RankingComposeFragment : Hilt_RankingComposeFragment() {

    lateinit var viewModelFactory: ViewModelFactoryProvider

    lateinit var navigator: AppNavigator

    @JvmField
    val sharedViewModel: ActivityViewModelLazy

    /**
     * The producers differ only by their index argument. ActivityViewModelLazy takes the factory
     * producer before the extras producer, the reverse of the order they are created in, so keep
     * that argument order when editing.
     */
    init {
        val viewModelClass = ClassReflection.INSTANCE.classReferenceOf(AppSharedViewModel::class.java)
        val storeProducer = RankingFragmentProducer(this, 0)
        val extrasProducer = RankingFragmentProducer(this, 1)
        val factoryProducer = RankingFragmentProducer(this, 2)
        sharedViewModel = ActivityViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val content = RankingScreenContent(this, 0)
        // The screen is drawn with Compose, and no layout is inflated. The content is built on
        // every call to onCreateView, so a recreated view gets new content bound to this fragment.
        return BackpressureHelper.createComposeView(this, ComposableContent(content, true, -516390553))
    }
}
