/*
 * Shows a book's chapter table of contents in a grid and wires its buttons, toolbar,
 * pull-to-refresh and scroll events to BookViewModel, which does the loading and holds the state.
 * Each onResume loads the book again and restarts a single observe() coroutine, while
 * onViewCreated starts the book, chapter and error collectors for the current view. When a result
 * arrives under the viewer request key, it asks for notification permission on API 33 and later. A
 * refusal the system will no longer prompt for leads to a dialog that points at the app's settings
 * page. A chapter passed in the arguments opens the viewer once per fragment instance.
 */
package jp.co.dorlatia.mechacomic.android.book.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import book.BookAdapter
import book.BookFragmentArgs
import book.BookItemDecoration
import book.ViewerDirections
import databinding.FragmentBookBinding
import di.ViewModelFactory
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.BookAdapterClickListener
import viewer.ViewerHelper

/**
 * 各話目次.
 */
class BookFragment : Hilt_BookFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Supplies the book, used for loading and for the viewer arguments, and the optional chapter
     * that triggers the one-time viewer opening.
     */
    private val args: BookFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so it outlives view recreation but not the fragment; a child dialog
     * that asks its parent for BookViewModel gets this same instance.
     */
    private val bookViewModel: BookViewModel by viewModels()
    private val appSharedViewModel: AppSharedViewModel by activityViewModels()

    /**
     * When the permission is refused and the system will no longer show its prompt, the user is
     * guided to the app settings dialog.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            // 通知拒否された時
            showNotificationSettingsDialog()
        }
    }

    /**
     * Holds the observe() coroutine started in onResume, so the next resume can cancel it before
     * starting another.
     */
    private var observeJob: Job? = null

    /**
     * Set once the forced viewer has opened. As a field it survives view destruction while the
     * fragment sits on the back stack, so coming back does not open the viewer again. A newly
     * created fragment instance starts at false.
     */
    private var permissionRequested = false
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks that may run outside that
     * window read it with ?.
     */
    private var binding: FragmentBookBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookBinding.inflate(inflater, container, false)
        // The listener lives on the activity's fragment manager and is removed when this view's
        // lifecycle ends, so it is registered again with every new view. Any result under this
        // key, whatever its bundle, triggers the permission check.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "REQUEST_KEY_BOOK_FOR_VIEWER",
            viewLifecycleOwner
        ) { _, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33以上でのみ追加
                val permission = Manifest.permission.POST_NOTIFICATIONS
                if (requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                    // The system prompt is requested; a refusal without rationale is handled in
                    // the result callback.
                    // 通知の許可を取る
                    activityResultLauncher.launch(permission)
                }
            }
        }
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // If chapter loading is still in progress as the view goes away, reload() is called on the
        // view model, which outlives the view.
        if (bookViewModel.chapterState.value.isLoading) {
            bookViewModel.reload()
        }
        // Dropping the binding lets the destroyed view hierarchy be collected.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the viewer or from settings, so the book
        // is loaded again each time.
        bookViewModel.load(args.book)
        // Cancelling first keeps a single observe() coroutine running. It runs in viewModelScope,
        // which does not stop with the view, so without this each resume would add another.
        observeJob?.cancel()
        observeJob = bookViewModel.run {
            viewModelScope.launch { observe() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pushes the swipe-refresh container below the status bar by the top system-bar inset, and
        // returns the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemWindowInsetTop = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            binding?.swipeRefresh?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemWindowInsetTop
            }
            insets
        }

        // Gives the adapter's click listener a way to open the same settings dialog that the
        // permission launcher uses.
        val showPermissionCallback = { showNotificationSettingsDialog() }
        val adapterClickListener = BookAdapterClickListener(showPermissionCallback)

        val resources = resources
        val adapter = BookAdapter().apply {
            // The column count comes from a resource, so it can vary with screen configuration;
            // the grid's span count below reads it back from the adapter.
            columnCount = resources.getInteger(R.integer.grid_books_column_count)
        }

        val bookItemDecoration = BookItemDecoration()

        // These mutable holders are passed both to observeChapters and to handleMenuItem, so a
        // value that one side stores is seen by the other.
        val readChapter = Ref.ObjectRef<Chapter>()
        val trans = Ref.ObjectRef<Any>()

        // These collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed and start again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch { bookViewModel.observeBooks() }
        viewLifecycleOwner.lifecycleScope.launch {
            bookViewModel.observeChapters(adapter, adapterClickListener, readChapter, trans)
        }
        viewLifecycleOwner.lifecycleScope.launch { bookViewModel.observeErrors() }

        // 初期化
        binding!!.recyclerView.apply {
            this.adapter = adapter
            val layoutManager = GridLayoutManager(requireActivity(), adapter.columnCount).apply {
                // Lets the adapter make some items span several columns instead of filling one
                // cell each.
                spanSizeLookup = adapter.spanSizeLookup
            }
            setLayoutManager(layoutManager)
            clearOnScrollListeners()
            addItemDecoration(bookItemDecoration)
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
        }

        // ツールバー
        binding!!.toolbar.apply {
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // The toolbar uses the view model's returned value to decide whether the menu item was
            // consumed.
            setOnMenuItemClickListener { menu -> bookViewModel.handleMenuItem(menu, readChapter, trans) }
        }


        // タイトル購入
        binding!!.purchaseButton.setOnClickListener {
            bookViewModel.onPurchaseClicked()
        }

        // タイトル読むメインボタン
        binding!!.readButton.setOnClickListener {
            bookViewModel.onReadClicked()
        }

        // 引っ張って更新
        binding!!.swipeRefresh.setOnRefreshListener { bookViewModel.reload() }

        // スクロール更新
        binding!!.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            bookViewModel.onScrolled()
        }

        // 強制Viewer表示（2回目以降の復帰時には発動させない）
        if (!permissionRequested && args.chapter != null) { // 遷移元からパラメータを取得出来た場合のみ
            // The argument is read once into a local; the null check above allows the !!.
            val chapter = args.chapter!!
            ViewerHelper.showViewerDialog(
                this,
                ViewerDirections(
                    args.book.id,
                    chapter,
                    intArrayOf(chapter.id),
                    chapter.isFree,
                    chapter.needPurchase,
                    args.book.attributionToken
                ),
                null
            )
            permissionRequested = true
        }
    }

    /**
     * 通知許可の誘導ダイアログ.
     */
    fun showNotificationSettingsDialog() {
        // Targets this app's own page in system settings through a package: URI built from the
        // activity's package name.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + requireActivity().packageName)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(getString(R.string.book_require_notification_permission))
        // The positive button opens that settings page. The close button has no listener and only
        // dismisses, because AlertDialog buttons dismiss the dialog by default.
        builder.setPositiveButton(getString(R.string.book_to_settings_button)) { _, _ -> startActivity(intent) }
        builder.setNegativeButton(getString(R.string.label_close), null)
        builder.create().show()
    }

}
