/*
 * Serves as a single callable whose invoke picks one of several unrelated callbacks by callbackId,
 * casting the bound receiver and the argument to the types that branch expects. Case 0 atomically
 * replaces a view model's state, case 1 launches a coroutine when a local handler is present, case
 * 2 passes a function to a channel, case 4 reads a required value, and the default opens a URL.
 * Case 3 handles a hardware key event for a text field. A printable key-down becomes a
 * one-code-point text commit after dead-key composition. Any other key is looked up in layered
 * modifier tables, and the edit command found there is applied to an edit session. The Boolean
 * returned tells whether the event was consumed.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagComposeViewModel;

/**
 * One function object serves several unrelated callbacks; callbackId, fixed at construction, picks
 * the branch that invoke runs.
 */
public final class ComposeKeyInputHandler extends BoundFunctionRef implements SingleArgFunction {
    public final int callbackId;

    /**
     * The super call takes flags before the class and receiver, so its argument order differs from
     * this constructor's parameter order.
     */
    public ComposeKeyInputHandler(int arity, Object obj, Class cls, String str, String str2, int flags, int callbackId) {
        super(arity, flags, cls, obj, str, str2);
        this.callbackId = callbackId;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.callbackId;
        // Every branch except 3 and 4 returns this unit singleton rather than a meaningful value.
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                {
                    StateUpdate stateUpdate = (StateUpdate) obj;
                    SkyflagComposeViewModel skyflagComposeViewModel = (SkyflagComposeViewModel) this.receiver;
                    // The state holder is shared with the view model; the loop below re-reads it
                    // on each failed compareAndSet so a concurrent writer's change is never
                    // overwritten.
                    StateHolder stateHolder = skyflagComposeViewModel.state;
                    Object value;
                    // retries until the state is replaced without a concurrent change in between
                    while (!stateHolder.compareAndSet(value = stateHolder.getValue(), RequestInfoCopierD.copy((RequestInfoCopierD) value, null, null, stateUpdate, 3))) {}
                    return unit;
                }
            case 1:
                {
                    // The offset arrives packed into a single long and is handed on unchanged to
                    // both the action and the launched coroutine.
                    long j3 = ((PackedOffset) obj).packedValue;
                    ValueNode valueNode = (ValueNode) this.receiver;
                    LocalHandler localHandler = (LocalHandler) NodeLocalAccess.currentValueOf(valueNode, ValueNodeLocals.LOCAL);
                    // When no handler is provided for this node nothing is launched, and the call
                    // still returns unit.
                    if (localHandler != null) {
                        ValueNodeAction nodeAction = new ValueNodeAction(valueNode, j3);
                        CoroutineLauncher.launch(valueNode.getScope(), null, null, new LazyListScrollableElement$bind$1$1$1$1(valueNode, j3, localHandler, nodeAction, null), 3);
                    }
                    return unit;
                }
            case 2:
                {
                    SingleArgFunction function = (SingleArgFunction) obj;
                    ((TwoChannelHolder) this.receiver).rightChannel.trySend(function);
                    return unit;
                }
            case 3:
                {
                    KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                    KeyHandlerState keyHandlerState = (KeyHandlerState) this.receiver;
                    KeyCombiner keyCombiner = keyHandlerState.keyCombiner;
                    // The editable flag decides whether typed text is committed and whether
                    // commands marked repeatable may run.
                    boolean z2 = keyHandlerState.editable;
                    int action = keyEvent.getAction();
                    // Starts as consumed; each path that does not handle the event sets it to
                    // false before returning.
                    boolean z = true;
                    CommitTextCommand commitTextCommand;
                    // Action 0 is KeyEvent.ACTION_DOWN, so only key-down events for non-control
                    // characters can produce text; key-up events and control keys go to the
                    // command tables instead.
                    if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        DeadKeyCombiner deadKeyCombiner = keyHandlerState.deadKeyCombiner;
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // a combining accent is kept and merged into the next typed character
                        if ((0x80000000 & unicodeChar) != 0) {
                            // The high bit is KeyCharacterMap.COMBINING_ACCENT and the low 31 bits
                            // hold the accent itself. No text is produced for this key, so the
                            // event moves on to the command-mapping branch below.
                            deadKeyCombiner.deadKeyCode = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer deadKeyCode = deadKeyCombiner.deadKeyCode;
                            if (deadKeyCode != null) {
                                // Cleared before combining so a stored accent affects only the one
                                // character typed right after it.
                                deadKeyCombiner.deadKeyCode = null;
                                // getDeadChar returns 0 when the accent and the character have no
                                // combined form. In that case the typed character is used alone,
                                // so a dead grave accent followed by 'a' gives 'à', but followed
                                // by a character with no accented form gives that character
                                // unchanged.
                                int deadChar = KeyCharacterMap.getDeadChar(deadKeyCode, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint turns code points above U+FFFF into a surrogate
                            // pair, so the committed string may be two chars long.
                            String s = new StringBuilder().appendCodePoint(intValue).toString();
                            commitTextCommand = new CommitTextCommand(s, 1);
                        } else {
                            commitTextCommand = null;
                        }
                    } else {
                        commitTextCommand = null;
                    }
                    if (commitTextCommand != null) {
                        // In a non-editable field the text is dropped and the event is reported as
                        // not consumed.
                        if (z2) {
                            keyHandlerState.commit(CoroutineContextUtils.singletonList(commitTextCommand));
                            // Cleared after the commit so no pending composition text carries over
                            // to the next key.
                            keyCombiner.pendingText = null;
                        } else {
                            z = false;
                        }
                    } else if (KeyEventUtils.getKeyType(keyEvent) == 2) {
                        // Only events that KeyEventUtils.getKeyType reports as type 2 reach the
                        // command tables; all others return false.
                        EditCommand mapComposeKeyEvent;
                        // Commands are looked up in stages, and a later stage runs only when every
                        // earlier one gave null. The Shift+Alt and Alt arrow tables come first,
                        // then the Shift+Ctrl, Ctrl, Shift and Alt tables, then the clipboard,
                        // undo and plain-navigation tables. So Alt+Left resolves here to LINE_LEFT
                        // and never reaches the Alt table further down.
                        if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
                            long key = ComposeHelpers.keyFromCode(keyEvent.getKeyCode());
                            if (KeyCodes.same(key, KeyCodes.LEFT)) {
                                mapComposeKeyEvent = EditCommand.SELECT_LINE_LEFT;
                            } else if (KeyCodes.same(key, KeyCodes.RIGHT)) {
                                mapComposeKeyEvent = EditCommand.SELECT_LINE_RIGHT;
                            } else if (KeyCodes.same(key, KeyCodes.UP)) {
                                mapComposeKeyEvent = EditCommand.SELECT_HOME;
                            } else if (KeyCodes.same(key, KeyCodes.DOWN)) {
                                mapComposeKeyEvent = EditCommand.SELECT_END;
                            } else {
                                mapComposeKeyEvent = null;
                            }
                        } else if (keyEvent.isAltPressed()) {
                            long key = ComposeHelpers.keyFromCode(keyEvent.getKeyCode());
                            if (KeyCodes.same(key, KeyCodes.LEFT)) {
                                mapComposeKeyEvent = EditCommand.LINE_LEFT;
                            } else if (KeyCodes.same(key, KeyCodes.RIGHT)) {
                                mapComposeKeyEvent = EditCommand.LINE_RIGHT;
                            } else if (KeyCodes.same(key, KeyCodes.UP)) {
                                mapComposeKeyEvent = EditCommand.HOME;
                            } else if (KeyCodes.same(key, KeyCodes.DOWN)) {
                                mapComposeKeyEvent = EditCommand.END;
                            } else {
                                mapComposeKeyEvent = null;
                            }
                        } else {
                            mapComposeKeyEvent = null;
                        }
                        if (mapComposeKeyEvent == null) {
                            ApiResponseMapper apiResponseMapper = KeyMappings.defaultMapping;
                            boolean shiftPressed = keyEvent.isShiftPressed();
                            EditCommand selectLineEnd = EditCommand.SELECT_LINE_END;
                            EditCommand selectLineStart = EditCommand.SELECT_LINE_START;
                            EditCommand deletePrevChar = EditCommand.DELETE_PREV_CHAR;
                            // Shift+Ctrl is tested before Ctrl alone so that Shift+Ctrl+Left
                            // selects a word instead of only moving by one.
                            if (shiftPressed && keyEvent.isCtrlPressed()) {
                                long key = ComposeHelpers.keyFromCode(keyEvent.getKeyCode());
                                if (KeyCodes.same(key, KeyCodes.LEFT)) {
                                    mapComposeKeyEvent = EditCommand.SELECT_LEFT_WORD;
                                } else if (KeyCodes.same(key, KeyCodes.RIGHT)) {
                                    mapComposeKeyEvent = EditCommand.SELECT_RIGHT_WORD;
                                } else if (KeyCodes.same(key, KeyCodes.UP)) {
                                    mapComposeKeyEvent = EditCommand.SELECT_PREV_PARAGRAPH;
                                } else if (KeyCodes.same(key, KeyCodes.DOWN)) {
                                    mapComposeKeyEvent = EditCommand.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    mapComposeKeyEvent = null;
                                }
                            } else if (keyEvent.isCtrlPressed()) {
                                long key = ComposeHelpers.keyFromCode(keyEvent.getKeyCode());
                                if (KeyCodes.same(key, KeyCodes.LEFT)) {
                                    mapComposeKeyEvent = EditCommand.LEFT_WORD;
                                } else if (KeyCodes.same(key, KeyCodes.RIGHT)) {
                                    mapComposeKeyEvent = EditCommand.RIGHT_WORD;
                                } else if (KeyCodes.same(key, KeyCodes.UP)) {
                                    mapComposeKeyEvent = EditCommand.PREV_PARAGRAPH;
                                } else if (KeyCodes.same(key, KeyCodes.DOWN)) {
                                    mapComposeKeyEvent = EditCommand.NEXT_PARAGRAPH;
                                } else if (KeyCodes.same(key, KeyCodes.DELETE_CHAR_SHORTCUT)) {
                                    mapComposeKeyEvent = deletePrevChar;
                                } else if (KeyCodes.same(key, KeyCodes.DELETE)) {
                                    mapComposeKeyEvent = EditCommand.DELETE_NEXT_WORD;
                                } else if (KeyCodes.same(key, KeyCodes.BACKSPACE)) {
                                    mapComposeKeyEvent = EditCommand.DELETE_PREV_WORD;
                                } else if (KeyCodes.same(key, KeyCodes.DESELECT_SHORTCUT)) {
                                    mapComposeKeyEvent = EditCommand.DESELECT;
                                } else {
                                    mapComposeKeyEvent = null;
                                }
                            } else if (keyEvent.isShiftPressed()) {
                                long key = ComposeHelpers.keyFromCode(keyEvent.getKeyCode());
                                if (KeyCodes.same(key, KeyCodes.HOME)) {
                                    mapComposeKeyEvent = selectLineStart;
                                } else if (KeyCodes.same(key, KeyCodes.END)) {
                                    mapComposeKeyEvent = selectLineEnd;
                                } else {
                                    mapComposeKeyEvent = null;
                                }
                            } else if (keyEvent.isAltPressed()) {
                                // Reached with Alt held only after the Alt arrow table above gave
                                // nothing, so here only Backspace and Delete have mappings.
                                long key = ComposeHelpers.keyFromCode(keyEvent.getKeyCode());
                                if (KeyCodes.same(key, KeyCodes.BACKSPACE)) {
                                    mapComposeKeyEvent = EditCommand.DELETE_FROM_LINE_START;
                                } else if (KeyCodes.same(key, KeyCodes.DELETE)) {
                                    mapComposeKeyEvent = EditCommand.DELETE_TO_LINE_END;
                                } else {
                                    mapComposeKeyEvent = null;
                                }
                            } else {
                                mapComposeKeyEvent = null;
                            }
                            if (mapComposeKeyEvent == null) {
                                Object delegate = apiResponseMapper.delegate;
                                int mappingFlags = PlatformKeyMapping.flags;
                                boolean ctrlPressed = keyEvent.isCtrlPressed();
                                // REDO is preset for the Ctrl+Shift case, where it is kept only if
                                // the key is Z: Ctrl+Shift+Z gives REDO, while Ctrl+Shift+S falls
                                // to the branch at the end and gives null.
                                mapComposeKeyEvent = EditCommand.REDO;
                                if (!ctrlPressed || !keyEvent.isShiftPressed()) {
                                    boolean ctrlPressed1 = keyEvent.isCtrlPressed();
                                    EditCommand copy = EditCommand.COPY;
                                    EditCommand cut = EditCommand.CUT;
                                    EditCommand paste = EditCommand.PASTE;
                                    // With Ctrl held, C or Insert copies, V pastes, X cuts, A
                                    // selects all and Z undoes. Y takes no assignment at all, so
                                    // Ctrl+Y keeps the preset REDO, and any other key gives null.
                                    if (ctrlPressed1) {
                                        long shortcut = KeyEventUtils.keyOf(keyEvent);
                                        if (KeyCodes.same(shortcut, KeyCodes.KEY_C) || KeyCodes.same(shortcut, KeyCodes.INSERT)) {
                                            mapComposeKeyEvent = copy;
                                        } else if (!KeyCodes.same(shortcut, KeyCodes.KEY_V)) {
                                            if (KeyCodes.same(shortcut, KeyCodes.KEY_X)) {
                                                mapComposeKeyEvent = cut;
                                            } else if (KeyCodes.same(shortcut, KeyCodes.KEY_A)) {
                                                mapComposeKeyEvent = EditCommand.SELECT_ALL;
                                            } else if (!KeyCodes.same(shortcut, KeyCodes.KEY_Y)) {
                                                if (KeyCodes.same(shortcut, KeyCodes.KEY_Z)) {
                                                    mapComposeKeyEvent = EditCommand.UNDO;
                                                } else {
                                                    mapComposeKeyEvent = null;
                                                }
                                            }
                                        } else {
                                            mapComposeKeyEvent = paste;
                                        }
                                    } else if (keyEvent.isCtrlPressed()) {
                                        mapComposeKeyEvent = null;
                                    } else if (keyEvent.isShiftPressed()) {
                                        // With Shift held, the arrows, page keys and Home/End
                                        // extend the selection, and Shift+Insert pastes.
                                        long key = ComposeHelpers.keyFromCode(keyEvent.getKeyCode());
                                        if (KeyCodes.same(key, KeyCodes.LEFT)) {
                                            mapComposeKeyEvent = EditCommand.SELECT_LEFT_CHAR;
                                        } else if (KeyCodes.same(key, KeyCodes.RIGHT)) {
                                            mapComposeKeyEvent = EditCommand.SELECT_RIGHT_CHAR;
                                        } else if (KeyCodes.same(key, KeyCodes.UP)) {
                                            mapComposeKeyEvent = EditCommand.SELECT_UP;
                                        } else if (KeyCodes.same(key, KeyCodes.DOWN)) {
                                            mapComposeKeyEvent = EditCommand.SELECT_DOWN;
                                        } else if (KeyCodes.same(key, KeyCodes.PAGE_UP)) {
                                            mapComposeKeyEvent = EditCommand.SELECT_PAGE_UP;
                                        } else if (KeyCodes.same(key, KeyCodes.PAGE_DOWN)) {
                                            mapComposeKeyEvent = EditCommand.SELECT_PAGE_DOWN;
                                        } else if (KeyCodes.same(key, KeyCodes.HOME)) {
                                            mapComposeKeyEvent = selectLineStart;
                                        } else if (KeyCodes.same(key, KeyCodes.END)) {
                                            mapComposeKeyEvent = selectLineEnd;
                                        } else if (!KeyCodes.same(key, KeyCodes.INSERT)) {
                                            mapComposeKeyEvent = null;
                                        } else {
                                            mapComposeKeyEvent = paste;
                                        }
                                    } else {
                                        // Unmodified keys map to cursor movement, new line,
                                        // deletion, the dedicated cut, copy and paste keys, and
                                        // Tab; Enter and the numpad Enter both give NEW_LINE.
                                        long key = ComposeHelpers.keyFromCode(keyEvent.getKeyCode());
                                        if (KeyCodes.same(key, KeyCodes.LEFT)) {
                                            mapComposeKeyEvent = EditCommand.LEFT_CHAR;
                                        } else if (KeyCodes.same(key, KeyCodes.RIGHT)) {
                                            mapComposeKeyEvent = EditCommand.RIGHT_CHAR;
                                        } else if (KeyCodes.same(key, KeyCodes.UP)) {
                                            mapComposeKeyEvent = EditCommand.UP;
                                        } else if (KeyCodes.same(key, KeyCodes.DOWN)) {
                                            mapComposeKeyEvent = EditCommand.DOWN;
                                        } else if (KeyCodes.same(key, KeyCodes.CENTER)) {
                                            mapComposeKeyEvent = EditCommand.CENTER;
                                        } else if (KeyCodes.same(key, KeyCodes.PAGE_UP)) {
                                            mapComposeKeyEvent = EditCommand.PAGE_UP;
                                        } else if (KeyCodes.same(key, KeyCodes.PAGE_DOWN)) {
                                            mapComposeKeyEvent = EditCommand.PAGE_DOWN;
                                        } else if (KeyCodes.same(key, KeyCodes.HOME)) {
                                            mapComposeKeyEvent = EditCommand.LINE_START;
                                        } else if (KeyCodes.same(key, KeyCodes.END)) {
                                            mapComposeKeyEvent = EditCommand.LINE_END;
                                        } else if (KeyCodes.same(key, KeyCodes.ENTER) || KeyCodes.same(key, KeyCodes.NUMPAD_ENTER)) {
                                            mapComposeKeyEvent = EditCommand.NEW_LINE;
                                        } else if (KeyCodes.same(key, KeyCodes.BACKSPACE)) {
                                            mapComposeKeyEvent = deletePrevChar;
                                        } else if (KeyCodes.same(key, KeyCodes.DELETE)) {
                                            mapComposeKeyEvent = EditCommand.DELETE_NEXT_CHAR;
                                        } else if (!KeyCodes.same(key, KeyCodes.PASTE)) {
                                            if (KeyCodes.same(key, KeyCodes.CUT)) {
                                                mapComposeKeyEvent = cut;
                                            } else if (KeyCodes.same(key, KeyCodes.COPY)) {
                                                mapComposeKeyEvent = copy;
                                            } else if (KeyCodes.same(key, KeyCodes.TAB)) {
                                                mapComposeKeyEvent = EditCommand.TAB;
                                            } else {
                                                mapComposeKeyEvent = null;
                                            }
                                        } else {
                                            mapComposeKeyEvent = paste;
                                        }
                                    }
                                } else if (!KeyCodes.same(ComposeHelpers.keyFromCode(keyEvent.getKeyCode()), KeyCodes.KEY_Z)) {
                                    mapComposeKeyEvent = null;
                                }
                            }
                        }
                        // A command marked repeatable runs only in an editable field; any other
                        // command found runs either way. A null command, or a repeatable one in a
                        // read-only field, reports the event as not consumed.
                        if (mapComposeKeyEvent != null && (!mapComposeKeyEvent.repeatable || z2)) {
                            // Starts true and is handed to the command action; whatever value it
                            // holds after the action runs becomes the method's result.
                            Counter counter = new Counter();
                            counter.value = true;
                            KeyCommandAction keyCommandAction = new KeyCommandAction(mapComposeKeyEvent, keyHandlerState, counter, 12);
                            ColorSpec colorSpec = keyHandlerState.colorState;
                            // The session starts from the current text and selection plus a
                            // snapshot from the editor, so the command works on a copy and the
                            // live state changes only through onChange.
                            EditSession editSession = new EditSession(colorSpec, keyHandlerState.editContext, keyHandlerState.editor.getSnapshot(), keyCombiner);
                            keyCommandAction.invoke(editSession);
                            boolean sameSelection = SelectionRanges.isSameRange(editSession.selection, colorSpec.selection);
                            AnnotatedText annotatedText = editSession.text;
                            // onChange is called only when the command changed the selection or
                            // the text, so pure no-op commands cause no state update.
                            if (!sameSelection || !ComposeHelpers.areEqual(annotatedText, colorSpec.text)) {
                                keyHandlerState.onChange.invoke(ColorSpec.copy(colorSpec, annotatedText, editSession.selection, 4));
                            }
                            TextRopeBuilder textRopeBuilder = keyHandlerState.builder;
                            if (textRopeBuilder != null) {
                                // The builder, when present, is marked dirty after every command
                                // that runs, whether or not the content changed.
                                textRopeBuilder.dirty = true;
                            }
                            z = counter.value;
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
            case 4:
                // The receiver looks up the required value for the argument, and the result is
                // cast to Integer.
                return (Integer) ((RequiredField) this.receiver).getRequired(obj);
            default:
                {
                    // Covers callbackId 5 and any other value not handled above.
                    String str = (String) obj;
                    ((AppSharedViewModel) this.receiver).openUrl(str);
                    return unit;
                }
        }
    }
}
