package jp.co.dorlatia.mechacomic.android.myadditional.ui

import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType
import unnamed.AdditionalDataSource
import unnamed.BaseViewModel
import unnamed.CoroutineBuilders
import unnamed.ErrorReporter
import unnamed.LoadLambda
import unnamed.MyAdditionalUiState
import unnamed.SharedFlowFactory
import unnamed.SharedFlowView
import unnamed.StateFlowFactory
import unnamed.StateFlowView
import unnamed.ViewModelScopes
import unnamed.WebViewController

class MyAdditionalViewModel(
    val errorReporter: ErrorReporter,
    val dataSource: AdditionalDataSource,
    val listener: WebViewController,
) : BaseViewModel(), WebViewController by listener {

    private val _isLoading = StateFlowFactory.create(MyAdditionalUiState.INITIAL)
    val isLoadingFlow = StateFlowView(_isLoading)

    private val events = SharedFlowFactory.create(7, null)

    val effectFlow = SharedFlowView(events)

    /**
     * Stays CHAPTER until a caller assigns another type.
     */
    var additionalType = AdditionalType.CHAPTER

    fun refresh() {
        // Each call launches a new load in the view model scope without cancelling earlier ones.
        // Loads stop when the view model is cleared.
        CoroutineBuilders.launch(ViewModelScopes.get(this), null, null, LoadLambda(this, null, 1), 3)
    }
}
