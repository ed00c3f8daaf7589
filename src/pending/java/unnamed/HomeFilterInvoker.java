/*
 * Runs one of two home-screen actions, chosen by the constructor that built it: the (viewModel,
 * uiState) constructor sets type 0 and the (uiState, viewModel) constructor sets type 1. Type 0
 * starts the view model's initial jobs once the UI state reports loaded. Type 1 sends a home view
 * log that carries the current category. Both return an ActionResult, 4 and 5 respectively.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField;
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel;

public final class HomeFilterInvoker implements SuspendFunction1 {
    public final int type;
    public final HomeViewModel viewModel;
    public final MutableStateHolder uiState;

    public HomeFilterInvoker(MutableStateHolder uiState, HomeViewModel homeViewModel) {
        this.type = 1;
        this.uiState = uiState;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        HomeViewModel homeViewModel = this.viewModel;
        StateHolder stateHolder = this.uiState;
        switch (type) {
            case 0: {
                // Initial jobs are launched only when the loading state is already loaded;
                // otherwise the call just returns.
                if (((HomeUiState) stateHolder.getValue()).loadingState.isLoaded()) {
                    homeViewModel.launchInitialJobs();
                }
                return new ActionResult(4);
            }
            default: {
                final HomeCategoryField homeCategory = ((HomeUiState) stateHolder.getValue()).homeCategory;
                // No log is sent while the category is still INIT. For any other category, the map
                // is built fresh on each call with a single preference entry.
                if (homeCategory != HomeCategoryField.INIT) {
                    Map logMap = new LinkedHashMap<>();
                    switch (homeCategory) {
                        case MAN: {
                            logMap.put("preference", "");
                            break;
                        }
                        case ALL: {
                            logMap.put("preference", "");
                            break;
                        }
                        default: {
                            logMap.put("preference", "");
                            break;
                        }
                    }
                    final ViewLog viewLog = new ViewLog("home", true, true, true, logMap, "");
                    homeViewModel.delegate.sendLog(viewLog);
                }
                return new ActionResult(5);
            }
        }
    }

    public HomeFilterInvoker(HomeViewModel homeViewModel, MutableStateHolder uiState) {
        this.type = 0;
        this.viewModel = homeViewModel;
        this.uiState = uiState;
    }
}
