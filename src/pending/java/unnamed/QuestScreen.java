/*
 * Compose rendering in which QuestContent picks what to draw from the runtime type of state, and
 * InfoButtons draws a row of three labels with a remembered retry callback and a caller action.
 * Both compute per-parameter change flags, skip their body when nothing changed, remember
 * callbacks keyed on their inputs and register an update block holding all arguments. Each branch
 * opens and closes its own replace group with a distinct integer key.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Coupon;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

public abstract class QuestScreen {
    public static final void QuestContent(final QuestUiState state, final NavController navController,
                                          final ItemFilter2 filterState, final SubscriptionOffer subscriptionOffer,
                                          final Function0 onBuy, final SuspendFunction1 onUseCoupon,
                                          final Function0 onPurchase, final SuspendFunction1 onOpenCouponDetail,
                                          final Function0 onClose, Composer composer, int $changed) {
        // getClass() throws NullPointerException for each null argument here; state itself is not
        // checked.
        navController.getClass();
        filterState.getClass();
        subscriptionOffer.getClass();
        onBuy.getClass();
        onUseCoupon.getClass();
        onPurchase.getClass();
        onOpenCouponDetail.getClass();
        onClose.getClass();
        composer.startRestartGroup(789420599);
        // Change flags: one group of bits per parameter, added to the caller's flags
        int dirty = (composer.changed(state) ? 4 : 2) | $changed;
        // Only navController and subscriptionOffer honour bits already supplied by the caller
        // (masks 0x30 and 0xc00); every other parameter is compared each time, setting the higher
        // bit of its slot when changed and the lower when not.
        if (($changed & 0x30) == 0) dirty |= composer.changedInstance(navController) ? 32 : 16;
        dirty |= composer.changedInstance(filterState) ? 256 : 128;
        if (($changed & 0xc00) == 0) dirty |= composer.changedInstance(subscriptionOffer) ? 2048 : 1024;
        dirty |= composer.changedInstance(onBuy) ? 16384 : 8192;
        dirty |= composer.changedInstance(onUseCoupon) ? 131072 : 65536;
        dirty |= composer.changedInstance(onPurchase) ? 1048576 : 524288;
        dirty |= composer.changedInstance(onOpenCouponDetail) ? 8388608 : 4194304;
        dirty |= composer.changedInstance(onClose) ? 67108864 : 33554432;
        // The mask keeps bit 0 and the lower "unchanged" bit of each of the nine slots (2, 16,
        // 128, ...); the body runs when bit 0 is set or any of those bits is clear, otherwise the
        // group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (state instanceof QuestViewState) {
                composer.startReplaceGroup(-1611392788);
                QuestView questView = ((QuestViewState) state).questView;
                if (questView instanceof QuestView.Standard) {
                    composer.startReplaceGroup(-1575999926);
                    QuestList questList = QuestUiStateMapper.toUiState((QuestView.Standard) questView);
                    QuestList defaultList = QuestList.DEFAULT;
                    // The navController and filterState slots (0x70, 0x380) pass through unshifted
                    // because they stay second and third arguments of Content.
                    QuestBookRoute.Content(questList, navController, filterState, null, composer, dirty & 0x380 | (0x70 & dirty) | 8);
                    composer.endGroup(false);
                } else if (questView instanceof QuestView.BillingFlash) {
                    composer.startReplaceGroup(-1611137410);
                    BillingFlashState billingFlashState = BillingFlashMapper.toState((QuestView.BillingFlash) questView);
                    // A null mapping closes both open replace groups and the restart group and
                    // registers the update block before returning, so the groups stay balanced on
                    // this early exit.
                    if (billingFlashState == null) {
                        composer.endGroup(false);
                        composer.endGroup(false);
                        RecomposeScope endRestartGroup = composer.endRestartGroup();
                        if (endRestartGroup != null) {
                            endRestartGroup.updateBlock = new LayoutComposeInvoker(state, navController, filterState, subscriptionOffer, onBuy, onUseCoupon, onPurchase, onOpenCouponDetail, onClose, $changed, 0);
                        }
                        return;
                    }
                    // The callback is rebuilt only when navController or subscriptionOffer changed
                    // or nothing is stored yet (the EMPTY marker); otherwise the remembered
                    // instance is reused.
                    boolean changed = ((composer.changedInstance(navController) | composer.changedInstance(subscriptionOffer)));
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerEmptyMarker.EMPTY) {
                        rememberedValue = new ViewActionCallback(navController, subscriptionOffer, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    BillingFlashRoute.Content(billingFlashState, action, null, 0, composer, 0);
                    composer.endGroup(false);
                } else if (questView instanceof QuestView.Quests) {
                    composer.startReplaceGroup(-1610799138);
                    // The payload of the top back-stack entry is logged and passed on as a string;
                    // with no entry or no data, String.valueOf yields "null".
                    BackStackEntry backStackEntry = navController.backStack.peek();
                    BackStackEntryData data = backStackEntry != null ? backStackEntry.data : null;
                    AnalyticsLogger.logger.log("checkData " + String.valueOf(data != null ? data.payload : null));
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == ComposerEmptyMarker.EMPTY) {
                        rememberedValue2 = new ReloadCallback(18);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 noRelation = (Function0) rememberedValue2;
                    QuestView.Quests quests = (QuestView.Quests) questView;
                    // The navController, filterState and subscriptionOffer slots pass through
                    // unshifted, since they stay second to fourth arguments of QuestDialogScreen.
                    QuestScreenKt.QuestDialogScreen(noRelation, navController, filterState, subscriptionOffer, quests.getQuests(), null, null, String.valueOf(data != null ? data.payload : null), composer, dirty & 0x70 | 6 | dirty & 0x380 | dirty & 0x1c00);
                    composer.endGroup(false);
                } else if (Intrinsics.areEqual(questView, QuestView.Empty.INSTANCE)) {
                    composer.startReplaceGroup(-1610264822);
                    composer.endGroup(false);
                } else throw MiscUtils.createIllegalStateException(-1576001066, composer, false);
                composer.endGroup(false);
            } else if (state.equals(QuestLoadingState.INSTANCE)) {
                composer.startReplaceGroup(-1610162863);
                boolean changed2 = ((composer.changedInstance(navController) | composer.changedInstance(subscriptionOffer)));
                Object rememberedValue3 = composer.rememberedValue();
                if (changed2 || rememberedValue3 == ComposerEmptyMarker.EMPTY) {
                    rememberedValue3 = new ViewActionCallback(navController, subscriptionOffer, 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 action2 = (Function0) rememberedValue3;
                // (0xe000 & dirty) == 16384 is onBuy's "changed" bit, so this callback is also
                // rebuilt when onBuy changes.
                boolean changed3 = ((composer.changedInstance(navController) | composer.changedInstance(subscriptionOffer)) | (0xe000 & dirty) == 16384);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed3 || rememberedValue4 == ComposerEmptyMarker.EMPTY) {
                    rememberedValue4 = new ButtonClickCallback(onBuy, navController, subscriptionOffer, 12);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 action3 = (Function0) rememberedValue4;
                // Shifting by 6 moves onBuy's slot from bits 13-15 to 0x380, its place as third
                // argument of Button.
                int i2 = dirty >> 6;
                ButtonComposable.Button(action2, action3, onBuy, composer, i2 & 0x380);
                composer.endGroup(false);
            } else if (state instanceof CouponRouteState) {
                composer.startReplaceGroup(-1609777564);
                // Shifting by 12 moves onUseCoupon's slot (0x70000) to 0x70, its place as second
                // argument.
                CouponDetailRoute.Content(((CouponRouteState) state).data, onUseCoupon, composer, dirty >> 12 & 0x70);
                composer.endGroup(false);
            } else if (state instanceof CouponDetailState) {
                composer.startReplaceGroup(-1609564749);
                CouponDetailState couponDetailState = (CouponDetailState) state;
                Coupon coupon2 = couponDetailState.coupon;
                String displayImageUrl = coupon2.getImageUrl();
                String title = coupon2.getTitle();
                String valueOf = String.valueOf(coupon2.getDiscountPercentage());
                String stringResource = MathUtil.stringResource(couponDetailState.selected ? 2132017566 : 2132017567, composer);
                // (dirty & 14) == 4 means state changed and (0xe000000 & dirty) == 67108864 means
                // onClose changed; together with navController and the coupon they key the close
                // callback.
                boolean changed4 = ((dirty & 14) == 4 | composer.changedInstance(navController) | composer.changedInstance(coupon2) | (0xe000000 & dirty) == 67108864);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed4 || rememberedValue5 == ComposerEmptyMarker.EMPTY) {
                    rememberedValue5 = new CouponCallback(state, navController, coupon2, onClose, 7);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 action4 = (Function0) rememberedValue5;
                // (0x1c00000 & dirty) == 8388608 is onOpenCouponDetail's "changed" bit.
                boolean changed5 = (0x1c00000 & dirty) == 8388608 | composer.changedInstance(coupon2);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed5 || rememberedValue6 == ComposerEmptyMarker.EMPTY) {
                    rememberedValue6 = new DetailCallback(onOpenCouponDetail, coupon2, 1);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 action5 = (Function0) rememberedValue6;
                // Shifting by 9 moves onClose's slot from bits 25-27 to 0x70000, its place as
                // sixth argument of Render.
                CouponDetailSection.Render(displayImageUrl, title, valueOf, stringResource, action4, onClose, action5, null, composer, (dirty >> 9) & 0x70000);
                composer.endGroup(false);
            } else if (state instanceof ErrorState) {
                composer.startReplaceGroup(-1608530496);
                String primaryLabel = MathUtil.stringResource(2132017721, composer);
                String secondaryLabel = MathUtil.stringResource(2132017720, new Object[]{ComposeUiHelpers.formatCount(((ErrorState) state).args.firstArg), ComposeUiHelpers.formatCount(((ErrorState) state).args.secondArg)}, composer);
                String tertiaryLabel = MathUtil.stringResource(2132017719, composer);
                // (0x380000 & dirty) == 1048576 is onPurchase's "changed" bit, the only key for
                // this callback.
                boolean changed6 = (0x380000 & dirty) == 1048576;
                Object rememberedValue7 = composer.rememberedValue();
                if (changed6 || rememberedValue7 == ComposerEmptyMarker.EMPTY) {
                    rememberedValue7 = new ErrorCallback(1, onPurchase);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function0 tertiaryAction = (Function0) rememberedValue7;
                // Passing 0 as flags leaves InfoButtons to compare every argument itself.
                InfoButtons(primaryLabel, secondaryLabel, tertiaryLabel, tertiaryAction, composer, 0);
                composer.endGroup(false);
            } else if (state.equals(QuestIdleState.INSTANCE)) {
                composer.startReplaceGroup(-1608025072);
                composer.endGroup(false);
            } else throw MiscUtils.createIllegalStateException(-1576000709, composer, false);
        } else composer.skipToGroupEnd();
        // Reached on every path that doesn't return early; the block stores the caller's original
        // $changed rather than dirty and passes 1 where the early-return block passes 0.
        RecomposeScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateBlock = new LayoutComposeInvoker(state, navController, filterState, subscriptionOffer, onBuy, onUseCoupon, onPurchase, onOpenCouponDetail, onClose, $changed, 1);
        }
    }

    public static final void InfoButtons(final String primaryLabel, final String secondaryLabel, final String tertiaryLabel, final Function0 tertiaryAction, Composer composer, int $changed) {
        composer.startRestartGroup(1742985810);
        // All four arguments are compared each time, whatever bits the caller supplied.
        int dirty = (composer.changed(primaryLabel) ? 4 : 2) | $changed;
        dirty |= composer.changed(secondaryLabel) ? 32 : 16;
        dirty |= composer.changed(tertiaryLabel) ? 256 : 128;
        dirty |= composer.changedInstance(tertiaryAction) ? 2048 : 1024;
        // 0x493 keeps bit 0 and the "unchanged" bits of the four slots (2, 16, 128, 1024), which
        // add up to 1170 when none changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmptyMarker.EMPTY) {
                rememberedValue = new ReloadCallback(18);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 retry = (Function0) rememberedValue;
            // The shifts realign slots to ButtonRow's order: >> 3 moves tertiaryLabel and
            // tertiaryAction from third and fourth to second and third place, and << 9 moves
            // primaryLabel and secondaryLabel from first and second to fourth and fifth.
            int i2 = dirty >> 3;
            int i3 = dirty << 9;
            InfoButtonLayout.ButtonRow(retry, tertiaryLabel, tertiaryAction, primaryLabel, secondaryLabel, composer, (i2 & 0x380) | (i2 & 0x70) | 6 | (i3 & 0x1c00) | (i3 & 0xe000), 96);
        } else composer.skipToGroupEnd();
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new InfoButtonsUpdate(primaryLabel, secondaryLabel, tertiaryLabel, tertiaryAction, $changed);
        }
    }
}
