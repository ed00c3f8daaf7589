package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import jp.co.dorlatia.mechacomic.android.element.models.Review;
import jp.co.dorlatia.mechacomic.android.proto.Book;
import jp.co.dorlatia.mechacomic.android.proto.Chapter;
import jp.co.dorlatia.mechacomic.android.proto.PromotedBook;

public abstract class AppUtils implements ByteTransport {
    public static final int DEFAULT = 0;

    /**
     * Turns each row of an already-prepared statement into a ForeignKeyColumn. Columns are looked
     * up by name, so their order in the result set does not matter. Row values come back as longs
     * and are narrowed to int. The statement is stepped to its end but not closed here, so the
     * caller keeps ownership of it. With no rows the result is empty. The constructor takes from
     * and to before seq, unlike the order the values are read in.
     */
    public static final List readForeignKeyList(SqlStatement statement) {
        int idIndex = StatementColumns.columnIndex(statement, "id");
        int seqIndex = StatementColumns.columnIndex(statement, "seq");
        int fromIndex = StatementColumns.columnIndex(statement, "from");
        int toIndex = StatementColumns.columnIndex(statement, "to");
        BuildableList result = CoroutineContextUtils.newList();
        while (statement.moveToNext()) {
            int id = (int) statement.getLong(idIndex);
            int seq = (int) statement.getLong(seqIndex);
            String from = statement.getString(fromIndex);
            String to = statement.getString(toIndex);
            result.add(new ForeignKeyColumn(id, from, to, seq));
        }
        return CollectionUtils.toList(CoroutineContextUtils.copyOf(result));
    }

    public static final IndexInfo readIndex(SqlConnection connection, String name, boolean unique) {
        SqlStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
        found: {
            IndexInfo info;
            try {
                int seqnoIndex = StatementColumns.columnIndex(statement, "seqno");
                int cidIndex = StatementColumns.columnIndex(statement, "cid");
                int nameIndex = StatementColumns.columnIndex(statement, "name");
                int descIndex = StatementColumns.columnIndex(statement, "desc");
                // A missing column leaves the labeled block early, which lands on the
                // close-and-return-null path after it.
                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                    break found;
                }
                LinkedHashMap columns = new LinkedHashMap<>();
                LinkedHashMap orders = new LinkedHashMap<>();
                while (statement.moveToNext()) {
                    // Negative column ids belong to auxiliary columns, not indexed ones
                    if ((int) statement.getLong(cidIndex) < 0) {
                        continue;
                    }
                    int seqno = (int) statement.getLong(seqnoIndex);
                    String columnName = statement.getString(nameIndex);
                    // A desc value above zero gives DESC; zero or below gives ASC.
                    String order = statement.getLong(descIndex) > 0L ? "DESC" : "ASC";
                    columns.put(seqno, columnName);
                    orders.put(seqno, order);
                }
                // Both maps share the same seqno keys. Each is sorted with its own comparator and
                // then reduced to its values.
                Iterable sortedColumns = CollectionUtils.sortedWith((Iterable) columns.entrySet(), new IndexedComparator(26));
                ArrayList columnNames = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }
                List columnList = CollectionUtils.copyToList(columnNames);
                Iterable sortedOrders = CollectionUtils.sortedWith((Iterable) orders.entrySet(), new IndexedComparator(27));
                ArrayList orderNames = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderNames.add((String) entry.getValue());
                }
                List orderList = CollectionUtils.copyToList(orderNames);
                // info is only assigned here, so reaching the return after the try means every row
                // was read without an exception.
                info = new IndexInfo(name, unique, columnList, orderList);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(statement, e);
                }
            }
            Closeables.closeFinally(statement, null);
            return info;
        }
        Closeables.closeFinally(statement, null);
        return null;
    }

    // Reads the 33-bit clock value from a packet's adaptation field, if present
    public static long readPcr(ByteReader byteReader, int i, int i2) {
        // Reading starts at offset i. Whenever a check fails, the method returns
        // -9223372036854775807, one above Long.MIN_VALUE, as its no-value result.
        byteReader.setPosition(i);
        // Five bytes are needed up front: the four-byte header word and the length byte read after
        // it.
        if (byteReader.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int headerValue = byteReader.readInt();
        // A set bit 23 in the header word rejects the packet.
        if ((8388608 & headerValue) != 0) {
            return -9223372036854775807L;
        }
        // The 13-bit field in bits 8 to 20 must equal i2. For example, header word 0x00100030
        // gives (0x100030 & 0x1FFF00) >> 8 = 0x1000, which matches only i2 = 4096.
        if (((2096896 & headerValue) >> 8) != i2) {
            return -9223372036854775807L;
        }
        // The conditions are evaluated in order, and each read advances the reader. Bit 5 of the
        // header must be set, the next byte must be at least 7, seven bytes must remain, and bit 4
        // of the byte after that must be set. Only then are the six clock bytes read.
        if ((headerValue & 32) == 0 || byteReader.readUnsignedByte() < 7 || byteReader.bytesLeft() < 7 || (byteReader.readUnsignedByte() & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] pcrBytes = new byte[6];
        byteReader.readBytes(pcrBytes, 0, 6);
        // Bytes 0 to 3 fill bits 32 down to 1, and the top bit of byte 4 becomes bit 0, giving 33
        // bits. The rest of bytes 4 and 5 is ignored. For bytes 00 00 00 01 80 the result is (1 <<
        // 1) | 1 = 3.
        return ((((long) pcrBytes[3]) & 255) << 1) | ((((long) pcrBytes[0]) & 255) << 25) | ((((long) pcrBytes[1]) & 255) << 17) | ((((long) pcrBytes[2]) & 255) << 9) | ((((long) pcrBytes[4]) & 255) >> 7);
    }

    /**
     * Returns the same holder on every recomposition. The first call finds the EMPTY marker in the
     * slot, then creates and stores the holder. Every call then writes the current state into it,
     * so readers see the latest argument.
     */
    public static final ProviderArgs rememberStateHolder(Object state, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ColorTokens.EMPTY) {
            remembered = wrapInState(state);
            composer.updateRememberedValue(remembered);
        }
        ProviderArgs holder = (ProviderArgs) remembered;
        holder.setValue(state);
        return holder;
    }

    /**
     * Wraps the builder in a FlowBuilderCoroutine with a null second argument and passes it to a
     * FlowWrapper built with the constant 3.
     */
    public static final FlowWrapper newCoroutineScope(ContentLambda builder) {
        FlowBuilderCoroutine flow = new FlowBuilderCoroutine(builder, null);
        return new FlowWrapper(3, flow);
    }

    /**
     * Wraps the callback in an InsetsChangeListener and registers that wrapper on the view through
     * ViewCompatCore.
     */
    public static final void setInsetsListener(View view, LambdaCallback listener) {
        InsetsChangeListener insetsChangeListener = new InsetsChangeListener(listener);
        WeakHashMap weakHashMap = ViewCompatState.tags;
        ViewCompatCore.setListener(view, insetsChangeListener);
    }

    /**
     * Maps each PromotedBook proto to the model class of the same name, converting its book and
     * chapter with their mappers. Both must be present. For the first entry missing either one,
     * the message "Required value was null." is reported, and if that call returns, the whole
     * method returns null rather than a partial list. The result is presized from the input's
     * size, with 10 as the fallback.
     */
    public static final ArrayList toPromotedBookModels(List models) {
        ArrayList result = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(models, 10));
        for (PromotedBook promoted : (List<PromotedBook>) models) {
            int id = promoted.getId();
            String image_url = promoted.getImage_url();
            String name = promoted.getName();
            String description = promoted.getDescription();
            Book book = promoted.getBook();
            if (book != null) {
                jp.co.dorlatia.mechacomic.android.element.models.Book bookModel = BookMapper.toBookModel(book);
                Chapter chapter = promoted.getChapter();
                if (chapter != null) {
                    jp.co.dorlatia.mechacomic.android.element.models.Chapter chapterModel = ChapterMapper.toChapterModel(chapter);
                    boolean is_sample_download = promoted.is_sample_download();
                    result.add(new jp.co.dorlatia.mechacomic.android.element.models.PromotedBook(id, image_url, name, description, bookModel, chapterModel, is_sample_download));
                } else {
                    CoroutineErrors.report("Required value was null.");
                    return null;
                }
            } else {
                CoroutineErrors.report("Required value was null.");
                return null;
            }
        }
        return result;
    }

    /**
     * Asks the resources which package owns a fixed resource id. If that id cannot be resolved,
     * NotFoundException is caught and the context's own package name is returned instead.
     */
    public static String getResourcePackage(Context context) {
        try {
            return context.getResources().getResourcePackageName(2132017498);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    /**
     * Composable that follows the restart-group protocol. It works out whether content changed,
     * then either renders content through FlowUtil.render with a remembered ThemedLambda or skips
     * to the group end. Afterwards it registers an update block that reruns it.
     */
    public static final void ThemedContainer(ContentLambda content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1589034944);
        int dirty;
        // When the caller's flags say nothing about content (bits 1 and 2 clear), the composer is
        // asked instead: 4 marks content as changed and 2 as unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Running is requested unless the low two bits equal 2, meaning content is unchanged and
        // no run is forced. For example, changed = 0 with the same content instance gives dirty =
        // 2, so the composer may skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FlowUtil.render(content, BackpressureHelper.rememberLambda(-2101904248, new ThemedLambda(6, content), composer), null, CommonUtils2.defaultLambda, null, 0L, 0L, null, composer, 196656 | (dirty & 14));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the original changed flags rather than dirty, so a restart works
            // out change detection again from scratch.
            scope.updateBlock = new ThemedContainerUpdate(changed, 2, content);
        }
    }

    /**
     * Draws a review card as a full-width column padded 16, 10, 16 and 8. It holds a header row
     * with a 52-high book cover beside a column containing the book name and a fixed label. Below
     * come a row with the nickname and post date, then the review title and description. Each
     * layout node is opened with startReusableNode, created or reused, given its measure policy,
     * local map, key hash and modifier, and closed by endNode. The four endNode calls must mirror
     * the four opens.
     */
    public static final void ReviewItem(jp.co.dorlatia.mechacomic.android.element.models.Book book, Review review, UiComposer composer, int changed) {
        composer.startRestartGroup(2025199414);
        // Book change flags use bits 1 and 2 (4 changed, 2 same), and review flags use bits 4 and
        // 5 (32 changed, 16 same). Masking with 19 and getting 18 means both arguments are
        // unchanged and no run is forced, which lets the composer skip the body.
        int dirty = changed | (composer.changed(book) ? 4 : 2) | (composer.changed(review) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ModifierDefaults2 modifier = ModifierDefaults2.INSTANCE;
            Modifier outerModifier = DimensionUtils.padding(SizeModifiers.fraction(modifier, 1.0f), 16.0f, 10.0f, 16.0f, 8.0f);
            HorizontalAlignment columnAlignment = ColorAlignments.CenterVertical;
            ArrangementSpec columnArrangement = ThemeProvider.columnArrangement;
            ColumnPolicy outerPolicy = DefaultValueHolder.rememberValue(columnArrangement, columnAlignment, composer, 0);
            int outerHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap outerLocalMap = composer.currentCompositionLocalMap();
            Modifier outerMaterialized = AppHelpers.materializeModifierWithKey(composer, outerModifier);
            NodeFactory factory = NodeLayoutKeys.CONSTRUCTOR;
            composer.startReusableNode();
            // inserting is true while this position is composed for the first time, so the node is
            // created then and reused on later passes.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeLayoutKeys.SET_MEASURE_POLICY;
            NodeUpdates.set(composer, setPolicy, outerPolicy);
            NodeSetter setLocalMap = NodeLayoutKeys.SET_LOCAL_MAP;
            NodeUpdates.set(composer, setLocalMap, outerLocalMap);
            Integer boxedHash = outerHash;
            NodeSetter setHash = NodeLayoutKeys.SET_HASH;
            NodeUpdates.setHash(composer, boxedHash, setHash);
            PrimaryPlaceholder applyHash = NodeLayoutKeys.APPLY_HASH;
            NodeUpdates.applyUpdate(composer, applyHash);
            NodeSetter setModifier = NodeLayoutKeys.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, outerMaterialized);

            VerticalAlignment rowAlignment = ColorAlignments.RowVertical;
            RowPolicy headerPolicy = ColumnMeasureHelper.measurePolicy(ThemeProvider.rowArrangement, rowAlignment, composer, 0);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap headerLocalMap = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = AppHelpers.materializeModifierWithKey(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, headerPolicy);
            NodeUpdates.set(composer, setLocalMap, headerLocalMap);
            // Performs the same set-hash and apply-hash steps that the outer column does with two
            // separate calls.
            NodeHashes.writeTwoRecords(headerHash, composer, setHash, composer, applyHash);
            NodeUpdates.set(composer, setModifier, headerMaterialized);
            // The book's change bits (dirty & 14) are forwarded together with the cover's own
            // constant flags.
            InsetsConstants.bookCover(book, SizeModifiers.height(modifier, 52.0f), false, true, composer, (dirty & 14) | 24624, 12);

            Modifier infoModifier = DimensionUtils.paddingOf(SizeModifiers.fraction(modifier, 1.0f), 8.0f, 0.0f, 0.0f, 0.0f, 14);
            ColumnPolicy infoPolicy = DefaultValueHolder.rememberValue(columnArrangement, columnAlignment, composer, 0);
            int infoHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap infoLocalMap = composer.currentCompositionLocalMap();
            Modifier infoMaterialized = AppHelpers.materializeModifierWithKey(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, infoPolicy);
            NodeUpdates.set(composer, setLocalMap, infoLocalMap);
            NodeHashes.writeTwoRecords(infoHash, composer, setHash, composer, applyHash);
            NodeUpdates.set(composer, setModifier, infoMaterialized);
            String bookName = book.getName();
            // Only the composition-local read happens here; the style itself is taken from the
            // static TypographyDefaults field on the next line.
            typography(composer);
            TypeStyle titleLarge = TypographyDefaults.titleLarge;
            TextComposable.Text(bookName, null, colors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, 0, 0, 131066);
            Modifier labelModifier = DimensionUtils.paddingOf(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            String label = MathUtil.stringResource(2132018057, composer);
            typography(composer);
            TypeStyle labelSmall = TypographyDefaults.labelSmall;
            TextComposable.Text(label, labelModifier, colors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 48, 0, 131064);
            // The first endNode closes the info column and the second closes the header row, so
            // the reviewer row below becomes a child of the outer column.
            composer.endNode(true);
            composer.endNode(true);

            Modifier reviewerModifier = DimensionUtils.paddingOf(SizeModifiers.fraction(modifier, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13);
            RowPolicy reviewerPolicy = ColumnMeasureHelper.measurePolicy(ThemeProvider.spacedRowArrangement, rowAlignment, composer, 6);
            int reviewerHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap reviewerLocalMap = composer.currentCompositionLocalMap();
            Modifier reviewerMaterialized = AppHelpers.materializeModifierWithKey(composer, reviewerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, reviewerPolicy);
            NodeUpdates.set(composer, setLocalMap, reviewerLocalMap);
            NodeHashes.writeTwoRecords(reviewerHash, composer, setHash, composer, applyHash);
            NodeUpdates.set(composer, setModifier, reviewerMaterialized);
            // Full-width asterisk keeps masked nicknames visually aligned
            String nickname = IntParser.replace(review.getNickname(), "*", "\uff0a");
            typography(composer);
            TypeStyle bodyMedium = TypographyDefaults.bodyMedium;
            TextComposable.Text(nickname, null, colors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 131066);
            TextComposable.Text(review.getPostDate(), null, HashUtil.themeColors(composer, composer).textTertiary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 131066);
            // This closes the reviewer row. The title and description that follow sit directly in
            // the outer column, which the last endNode closes.
            composer.endNode(true);

            Modifier titleModifier = DimensionUtils.paddingOf(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            String title = review.getTitle();
            typography(composer);
            TypeStyle titleMedium = TypographyDefaults.titleMedium;
            TextComposable.Text(title, titleModifier, colors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 48, 0, 131064);
            Modifier descriptionModifier = DimensionUtils.paddingOf(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            String description = review.getDescription();
            typography(composer);
            TypeStyle bodySmall = TypographyDefaults.bodySmall;
            TextComposable.Text(description, descriptionModifier, colors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0, 131064);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the caller's original flags for book and review, not the computed
            // dirty value.
            scope.updateBlock = new ReviewItemUpdate(book, review, changed, 21);
        }
    }

    public static DefaultSpec defaultSpec() {
        return new DefaultSpec(null);
    }

    /**
     * True for NaN or any magnitude below one half: 0.49f and -0.3f qualify, while 0.5f and -0.5f
     * do not.
     */
    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }

    /**
     * Reports the whole text to the input method. With startOffset 0 and partialStartOffset -1,
     * the content is marked as the full text rather than a partial change. The selection is
     * unpacked from a single long using its min and max, so a backward selection still gives start
     * no greater than end.
     */
    public static final ExtractedText toExtractedText(ColorSpec value) {
        ExtractedText extractedText = new ExtractedText();
        String str = value.annotated.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        extractedText.partialStartOffset = -1;
        long selection = value.selection;
        extractedText.selectionStart = SelectionRanges.getMin(selection);
        extractedText.selectionEnd = SelectionRanges.getMax(selection);
        // Single-line flag is set when the text contains no line break
        extractedText.flags = !StringUtils.containsChar(value.annotated.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Returns the bottom inset only when it is at least 28 dp in pixels, and 0 otherwise. Where 28
     * dp converts to 84 px, a 60 px inset gives 0 and a 90 px inset gives 90.
     */
    public static final int getSafeDimension(Insets2 insets) {
        int bottom = insets.bottom;
        return bottom < DisplayUnits.dpToPx(28) ? 0 : bottom;
    }

    /**
     * The four predicates that follow read the same flags. This one needs the state not dismissed,
     * not hidden and visible. isFadingIn drops the dismissed test. isFadingOut needs not
     * dismissed, hidden and not visible. isHiddenAndNotDismissed needs only hidden and not
     * visible.
     */
    public static final boolean isEnteringVisible(Releasable state) {
        return !state.isDismissed() && !state.hidden && state.visible;
    }

    public static final boolean isFadingIn(Releasable state) {
        return !state.hidden && state.visible;
    }

    public static final boolean isFadingOut(Releasable state) {
        return !state.isDismissed() && state.hidden && !state.visible;
    }

    public static final boolean isHiddenAndNotDismissed(Releasable state) {
        return state.hidden && !state.visible;
    }

    /**
     * Uses three consecutive remembered slots. The first holds a producer coroutine, rebuilt when
     * the source or context instance changes. The second holds a state holder, created once from
     * the source's value. The third holds an effect, rebuilt when the producer changes. The effect
     * is launched keyed on source and context, and the holder is returned straight away.
     */
    public static final ProviderArgs rememberAnimatedValue(StateSource source, UiComposer composer) {
        Object state = source.getValue();
        EmptyContext context = EmptyContext.INSTANCE;
        boolean invalid = composer.changedInstance(context) | composer.changedInstance(source);
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ColorTokens.EMPTY;
        if (invalid || remembered == empty) {
            remembered = new SuspendTaskCoroutine(context, source, null);
            composer.updateRememberedValue(remembered);
        }
        LambdaCallback producer = (LambdaCallback) remembered;
        Object rememberedState = composer.rememberedValue();
        // Unlike the producer, the holder is never replaced. A new source therefore reuses the
        // existing holder, which starts from the first value it was given.
        if (rememberedState == empty) {
            rememberedState = wrapInState(state);
            composer.updateRememberedValue(rememberedState);
        }
        ProviderArgs holder = (ProviderArgs) rememberedState;
        boolean producerChanged = composer.changedInstance(producer);
        Object rememberedEffect = composer.rememberedValue();
        if (producerChanged || rememberedEffect == empty) {
            rememberedEffect = new ResumeBlockCoroutine(producer, holder, null, 1);
            composer.updateRememberedValue(rememberedEffect);
        }
        Effects.launch(source, context, (LambdaCallback) rememberedEffect, composer);
        return holder;
    }

    /**
     * Creates an empty PoolHolder in the pool slot the first time the slot is empty. Later calls
     * get back that stored instance, so callers reaching the same slot share one pool.
     */
    public static final PoolHolder getDefaultPool() {
        ValueSlot slot = WorkerPools.poolSlot;
        PoolHolder pool = (PoolHolder) slot.get();
        if (pool == null) {
            pool = new PoolHolder(new PoolEntry[0]);
            slot.set(pool);
        }
        return pool;
    }

    /**
     * Builds a WorkerScope with no config; the next method passes a config through instead.
     */
    public static final WorkerScope createWorkerScope(ContentLambda builder) {
        ValueSlot slot = WorkerPools.mainSlot;
        return new WorkerScope(builder, null);
    }

    public static final WorkerScope createWorkerScopeWith(ContentLambda builder, WorkerScopeConfig config) {
        ValueSlot slot = WorkerPools.mainSlot;
        return new WorkerScope(builder, config);
    }

    // Escapes the bytes as a C-style string literal body
    public static String escapeBytes(ByteSequence input) {
        // The capacity is the input size, although escapes can make the output up to four
        // characters per byte.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            // Double quote, apostrophe and backslash are escaped first. Named escapes then cover
            // bytes 7 to 13, printable ASCII from 32 to 126 is copied as is, and every other byte
            // becomes a three-digit octal escape.
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                if (b >= 32 && b <= 126) {
                                    builder.append((char) b);
                                    break;
                                }
                                builder.append('\\');
                                // The byte is signed, so a negative value is sign-extended before
                                // the shift; masking with 3, 7 and 7 keeps only its low eight
                                // bits. For example, 0xFF (-1) yields \377, 0x00 yields \000, and
                                // 0x1B yields \033.
                                builder.append((char) (((b >>> 6) & 3) + 48));
                                builder.append((char) (((b >>> 3) & 7) + 48));
                                builder.append((char) ((b & 7) + 48));
                                break;
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * Remembers a SwipeToDismissState built from the collector, the remembered anchors, a spring
     * and a ThresholdConfig, and builds it again when any input changes or on first use. The
     * defaults mask stands in for omitted arguments: bit 2 supplies ThresholdConfig(1), and bit 16
     * selects a positional threshold of 0.5 instead of 0.2.
     */
    public static SwipeToDismissState rememberSwipeToDismissState(EpisodeFlowCollector collector, ThresholdConfig thresholds, UiComposer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            thresholds = new ThresholdConfig(1);
        }
        SwipeAnchor anchor = SwipeDefaults.rememberAnchors(composer);
        Map empty = SwipeConstants.EMPTY;
        SpringAnimation spring = CoroutineBuilders.spring(0.0f, 400.0f, 1.0f, 1);
        float threshold;
        if ((defaults & 16) != 0) {
            threshold = 0.5f;
        } else {
            threshold = 0.2f;
        }
        // The threshold must lie from 0 to 1 inclusive; because the comparisons are negated, NaN
        // is rejected too.
        if (!(0.0f <= threshold) || !(threshold <= 1.0f)) {
            Preconditions.check("snapPositionalThreshold should be a number between 0 and 1. You've specified " + threshold);
        }
        DensityScope density = (DensityScope) composer.consume(CompositionLocals.Density);
        LayoutDir layoutDirection = (LayoutDir) composer.consume(CompositionLocals.LayoutDirection);
        // For the collector and thresholds, flags that already report a change (4 in bits 1 to 3,
        // 32 in bits 4 to 6) count directly, flags reporting "same" count as unchanged, and the
        // composer is asked only when the flags are unset. Density and layout direction also force
        // a rebuild, and the direction is captured in the SwipeConfig.
        boolean invalid = ((changed & 14 ^ 6) > 4 && composer.changed(collector) || (changed & 6) == 4) | composer.changed(anchor) | composer.changed(spring)
                | (((changed & 112 ^ 48) <= 32 || !composer.changed(thresholds)) && (changed & 48) != 32 ? false : true) | composer.changed(density)
                | composer.changed(layoutDirection.ordinal());
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ColorTokens.EMPTY) {
            SwipeConfig config = new SwipeConfig(collector, layoutDirection, threshold);
            SwipeStateFactory factory = new SwipeStateFactory(collector, config, thresholds, 25);
            remembered = new SwipeToDismissState(factory, anchor, spring);
            composer.updateRememberedValue(remembered);
        }
        return (SwipeToDismissState) remembered;
    }

    /**
     * colors and typography read the current theme values from composition locals through the
     * composer, so they need the active composer.
     */
    public static PlayerConfig colors(UiComposer composer) {
        return (PlayerConfig) composer.consume(ComposableRunner.COLORS);
    }

    public static TypographyDefaults typography(UiComposer composer) {
        return (TypographyDefaults) composer.consume(ComposableRunner.TYPOGRAPHY);
    }

    /**
     * Unpacks packed pairs. anchor and margin each hold two floats, with x in the high 32 bits and
     * y in the low 32 bits, while size holds two ints. The margin applies only when direction is
     * 1; otherwise it is multiplied by 0. Example: with width 100, anchor x 105 and margin x 10,
     * the state is in bounds when direction is 1 (105 ≤ 110) and out of bounds otherwise (105 >
     * 100).
     */
    public static final boolean isOutOfBounds(Releasable state, long size, long margin) {
        int active = state.direction == 1 ? 1 : 0;
        long anchor = state.anchor;
        float left = Float.intBitsToFloat((int) (anchor >> 32));
        float top = Float.intBitsToFloat((int) (anchor & 4294967295L));
        float marginX = Float.intBitsToFloat((int) (margin >> 32));
        float factor = active;
        float scaledX = marginX * factor;
        float scaledY = Float.intBitsToFloat((int) (margin & 4294967295L)) * factor;
        return left > (int) (size >> 32) + scaledX | left < -scaledX | top < -scaledY
                | top > (int) (size & 4294967295L) + scaledY;
    }

    /**
     * Wraps a value in a CachedResultState with the default EventFactory policy.
     * rememberStateHolder and rememberAnimatedValue create their holders through it.
     */
    public static CachedResultState wrapInState(Object obj) {
        EventFactory policy = EventFactory.DEFAULT;
        return new CachedResultState(obj, policy);
    }

    /**
     * Adds the offset to the anchor with ValueHolder2.plus. When z is false, a dismissed state
     * yields 0; when z is true, the position is returned even after dismissal.
     */
    public static final long getOffsetIfVisible(Releasable state, boolean z) {
        long offset = state.offset;
        long position = ValueHolder2.plus(state.anchor, offset);
        if (!z && state.isDismissed()) {
            return 0L;
        }
        return position;
    }

    /**
     * open and close do nothing, so subclasses only supply the two buffer methods.
     */
    @Override
    public void close() {
    }

    @Override
    public void open() {
    }

    public abstract int writeToBuffer(String str, byte[] bArr, int i, int i2);

    public abstract int readIntoBuffer(byte[] bArr, int i, int i2);
}
