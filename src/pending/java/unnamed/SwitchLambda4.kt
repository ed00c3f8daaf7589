/*
 * A Function2 whose body is chosen by kind. Each branch casts captured, p1 and p2 to the types it
 * expects, so a kind paired with the wrong captured value or wrong arguments throws
 * ClassCastException. The branches form groups: view-plus-mx4 handlers that turn mx4 fields into
 * padding or spacer heights; bo1-plus-Int bodies that render content; three forwarders to Wire's
 * FieldBinding; and single cases for list checking, key building and player refresh. Most branches
 * return Unit, but 0, 6, 13, 17–19 and 28 return computed values.
 */
package unnamed

import android.graphics.RectF
import android.view.View
import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.FieldBinding
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import jp.co.dorlatia.mechacomic.android.account.edit.email.ui.EditEmailFragment
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.EditPasswordFragment
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmFragment
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountFragment
import jp.co.dorlatia.mechacomic.android.account.logout.ui.LogoutFragment
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorFragment
import jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerFragment
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfFragment
import jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksFragment
import jp.co.dorlatia.mechacomic.android.coupon.detail.ui.CouponDetailFragment
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.DeliveryStatus
import jp.co.dorlatia.mechacomic.android.element.models.FreeBargainContext
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField
import jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialFragment
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceFragment
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel

// Several two-argument lambdas in one class; kind selects the body that runs.
class SwitchLambda4(
    val kind: Int,
    val captured: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle argument i is ignored, and the other two are reordered into the primary
     * constructor.
     */
    constructor(captured: Any?, i: Int, kind: Int) : this(kind, captured)

    /**
     * Kinds 0 to 28 have their own branches. Any other value, including 29 or a negative number,
     * falls into the PlayerViewModel branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = kotlin.Unit
        when (kind) {
            0 -> {
                val strategy = captured as nv8
                val first = p1 as RectF
                val second = p2 as RectF
                val firstRect = ria.A(first)
                val secondRect = ria.A(second)

                // When strategy.a is 6 the check runs firstRect.g(secondRect). Otherwise it passes
                // firstRect.b() to secondRect.a, so the two paths call the rects in opposite
                // roles.
                val matches: Boolean = when (strategy.a) {
                    6 -> firstRect.g(secondRect)
                    else -> secondRect.a(firstRect.b())
                }

                return matches
            }

            1 -> {
                val fragment = captured as AuthorFragment
                val view = p1 as View
                val insets = p2 as mx4

                val binding = fragment.binding
                val toolbar = binding.toolbar
                // Only the top padding changes. Setting it to insets.b rather than adding it means
                // repeated inset callbacks replace the value instead of stacking.
                toolbar.setPadding(toolbar.paddingLeft, insets.b, toolbar.paddingRight, toolbar.paddingBottom)
                return unit
            }

            2 -> {
                val fragment = captured as BeginnerFragment
                val view = p1 as View
                val insets = p2 as mx4

                val binding = fragment.binding
                val content = binding.content
                // insets.d is used both as the content's bottom padding and as the bottom spacer's
                // height below.
                val bottom = insets.d
                content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottom)

                val binding1 = fragment.binding
                val topSpacer = binding1.topSpacer
                // A spacer with no layout params throws here rather than being skipped.
                val layoutParams = topSpacer.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                layoutParams.height = insets.b
                // The params are reassigned instead of only mutated because setting layoutParams
                // makes the view request a new layout, and the height change would otherwise not
                // take effect.
                topSpacer.layoutParams = layoutParams

                val binding2 = fragment.binding
                val bottomSpacer = binding2.bottomSpacer
                val layoutParams1 = bottomSpacer.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                layoutParams1.height = bottom
                bottomSpacer.layoutParams = layoutParams1
                return unit
            }

            3 -> {
                val status = captured as DeliveryStatus
                val composer = p1 as bo1
                // changed is read but not used; the value from m76.E(1) is passed instead.
                // Branches 4, 10, 14 and 22 follow the same pattern, and branch 4 uses 49.
                val changed = p2 as Int
                val anim = m76.E(1)
                StatusComposables.deliveryStatus(status, composer, anim)
                return unit
            }

            4 -> {
                val context = captured as FreeBargainContext
                val composer = p1 as bo1
                val changed = p2 as Int
                val anim = m76.E(49)
                BargainComposables.freeBargain(context, composer, anim)
                return unit
            }

            5 -> {
                val fragment = captured as BookshelfFragment
                val view = p1 as View
                val insets = p2 as mx4

                val binding = fragment.binding
                val header = binding.header
                header.setPadding(header.paddingLeft, insets.b, header.paddingRight, header.paddingBottom)
                return unit
            }

            6 -> {
                val saver = captured as im1
                val scope = p1 as po8
                // Null items are skipped. Each non-null item must pass scope.b.c when scope.b is
                // set, and the first failure raises "Failed requirement." through CoroutineErrors.
                val list = saver.invoke(scope, p2) as List<*>

                for (item in list) {
                    if (item != null) {
                        val checker = scope.b
                        if (checker != null && !checker.c(item)) {
                            CoroutineErrors.throwIllegalArgument("Failed requirement.")
                            return null
                        }
                    }
                }

                // Both paths return a fresh ArrayList, never the list from saver. For example, [a,
                // null, b] with every item accepted yields a new list [a, null, b].
                return if (!list.isEmpty()) ArrayList(list) else ArrayList<Any?>()
            }

            7 -> {
                val state = captured as ConfirmState
                val composer = p1 as bo1
                val changed = p2 as Int

                // Example: changed = 2 gives O(0, false) and changed = 3 gives O(1, true). When O
                // returns false, the body is not rendered and composer.R() runs instead. Branches
                // 8, 11, 12, 15, 16, 21 and 25 use the same gate.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    CommonHelpers.render(state.book, state.chapter, state.comment, composer, 0)
                } else {
                    composer.R()
                }
                return unit
            }

            8 -> {
                val report = captured as Report
                val composer = p1 as bo1
                val changed = p2 as Int

                // Same as branch 7, but reads book, chapter and comment from a Report instead of a
                // ConfirmState.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    CommonHelpers.render(report.book, report.chapter, report.comment, composer, 0)
                } else {
                    composer.R()
                }
                return unit
            }

            9 -> {
                val dispatcher = captured as he
                // index is unused. The three type checks below are independent, so a p2 that is
                // several of these types gets each action, in the order bn1, xd8, k88.
                val index = p1 as Int

                if (p2 is bn1) {
                    val value = p2 as bn1
                    // The ur6 set is created on the first bn1 value and stored in dispatcher.h, so
                    // later calls add to the same set.
                    var set = dispatcher.h as ur6?
                    if (set == null) {
                        set = ur6()
                        dispatcher.h = set
                    }
                    set.k(value)
                    (dispatcher.f as bs6).b(value)
                }

                if (p2 is xd8) {
                    dispatcher.f(p2)
                }

                if (p2 is k88) {
                    val entry = p2 as k88
                    entry.d()
                }

                return unit
            }

            10 -> {
                val controller = captured as ClipboardController
                val composer = p1 as bo1
                val changed = p2 as Int
                val anim = m76.E(1)
                PaddingModifiers.render(controller, composer, anim)
                return unit
            }

            11 -> {
                val fragment = captured as CouponDetailFragment
                val composer = p1 as bo1
                val changed = p2 as Int

                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Branches 12, 15, 16 and 25 share this shape. They differ in the fragment
                    // type, the first y96.L argument and the lambda passed. Here and in 12 the
                    // fragment comes before the controller; in 15 and 16 the controller comes
                    // first, and 25 uses ComposableBlock.
                    val controller = m66.m(fragment)
                    ComposableRunner.render(y96.L(-1124918759, ComposeLambda(16, fragment, controller), composer), composer, 6)
                } else {
                    composer.R()
                }
                return unit
            }

            12 -> {
                val fragment = captured as CouponExcludeBooksFragment
                val composer = p1 as bo1
                val changed = p2 as Int

                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val controller = m66.m(fragment)
                    ComposableRunner.render(y96.L(-608560226, ComposeLambda(17, fragment, controller), composer), composer, 6)
                } else {
                    composer.R()
                }
                return unit
            }

            13 -> {
                val holder = captured as TextHolder
                val composer = p1 as bo1
                val changed = p2 as Int

                // Unlike the other composer branches, this one returns holder.text instead of
                // Unit, read between composer.X and composer.p(false).
                composer.X(666084174)
                val text = holder.text
                composer.p(false)
                return text
            }

            14 -> {
                val item = captured as StatusItem
                val composer = p1 as bo1
                val changed = p2 as Int
                val anim = m76.E(1)
                StatusComposables.statusItem(item, composer, anim)
                return unit
            }

            15 -> {
                val fragment = captured as EditEmailFragment
                val composer = p1 as bo1
                val changed = p2 as Int

                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val controller = m66.m(fragment)
                    ComposableRunner.render(y96.L(-318398241, ComposeLambda(23, controller, fragment), composer), composer, 6)
                } else {
                    composer.R()
                }
                return unit
            }

            16 -> {
                val fragment = captured as EditPasswordFragment
                val composer = p1 as bo1
                val changed = p2 as Int

                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val controller = m66.m(fragment)
                    ComposableRunner.render(y96.L(-154154306, ComposeLambda(25, controller, fragment), composer), composer, 6)
                } else {
                    composer.R()
                }
                return unit
            }

            17 -> {
                // Branches 17 to 19 forward to FieldBinding with the captured WireField, Method or
                // Field, the builder from p1 and the value from p2, and return whatever that call
                // returns.
                return FieldBinding.c(captured as WireField, p1 as Message.Builder<*, *>, p2)
            }

            18 -> {
                return FieldBinding.f(captured as Method, p1 as Message.Builder<*, *>, p2)
            }

            19 -> {
                return FieldBinding.h(captured as Field, p1 as Message.Builder<*, *>, p2)
            }

            20 -> {
                val fragment = captured as FreeTrialFragment
                val view = p1 as View
                val insets = p2 as mx4

                val binding = fragment.binding
                val topSpacer = binding.topSpacer
                val layoutParams = topSpacer.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                layoutParams.height = insets.b
                topSpacer.layoutParams = layoutParams

                val binding1 = fragment.binding
                val content = binding1.content
                content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, insets.d)
                return unit
            }

            21 -> {
                val field = captured as HomeCategoryField
                val composer = p1 as bo1
                val changed = p2 as Int

                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Only the title and the composer vary here; every other argument to vv9.b is
                    // a fixed constant.
                    vv9.b(
                        HomeCategoryHeader.title(field, composer),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.R()
                }
                return unit
            }

            22 -> {
                val section = captured as ComposableSection
                val composer = p1 as bo1
                val changed = p2 as Int
                val anim = m76.E(1)
                // render takes the animation value first and the composer second, the reverse of
                // the StatusComposables calls.
                section.render(anim, composer)
                return unit
            }

            23 -> {
                val fragment = captured as LoginAccountConfirmFragment
                val view = p1 as View
                val insets = p2 as mx4

                val binding = fragment.binding
                val header = binding.header
                header.setPadding(header.paddingLeft, insets.b, header.paddingRight, header.paddingBottom)

                val binding1 = fragment.binding
                val content = binding1.content
                // Bottom padding comes from AppUtils.bottomPadding(insets) here and in 24 and 27,
                // whereas branches 2 and 20 use insets.d directly.
                val bottom = AppUtils.bottomPadding(insets)
                content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottom)
                return unit
            }

            24 -> {
                val fragment = captured as LoginAccountFragment
                val view = p1 as View
                val insets = p2 as mx4

                val binding = fragment.binding
                val header = binding.header
                header.setPadding(header.paddingLeft, insets.b, header.paddingRight, header.paddingBottom)

                val binding1 = fragment.binding
                val content = binding1.content
                val bottom = AppUtils.bottomPadding(insets)
                content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottom)
                return unit
            }

            25 -> {
                val fragment = captured as LogoutFragment
                val composer = p1 as bo1
                val changed = p2 as Int

                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val controller = m66.m(fragment)
                    ComposableRunner.render(y96.L(-887319523, ComposableBlock(7, controller, fragment), composer), composer, 6)
                } else {
                    composer.R()
                }
                return unit
            }

            26 -> {
                val listener = captured as PlaybackListener
                val input = p1 as kn7
                val videoQuality = p2 as u57
                // Only field a of the u57 value reaches the listener; the kn7 argument is ignored.
                listener.handle(videoQuality.a)
                return unit
            }

            27 -> {
                val fragment = captured as MaintenanceFragment
                val view = p1 as View
                val insets = p2 as mx4

                val binding = fragment.binding
                val content = binding.content
                val bottom = AppUtils.bottomPadding(insets)
                content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottom)
                return unit
            }

            28 -> {
                val action = captured as PickupAction
                val index = p1 as Int
                val book = p2 as Book
                // The index is appended after whatever join builds from action.key, book.id and
                // the three separator strings.
                return StringBuilderUtils.join(action.key, book.id, "book-", "-", "-").append(index).toString()
            }

            else -> {
                val model = captured as PlayerViewModel
                // p1 is the preload flag and p2 is the rebind flag, yet MediaRefreshBlock receives
                // them in the opposite order, rebind first.
                val shouldPreloadForLowData = p1 as Boolean
                val shouldRebindCurrentMedia = p2 as Boolean

                m66.u(
                    woa.a(model),
                    null, null,
                    MediaRefreshBlock(model, shouldRebindCurrentMedia, shouldPreloadForLowData, null),
                    3
                )
                return unit
            }
        }
    }
}
