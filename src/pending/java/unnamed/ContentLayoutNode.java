/*
 * Modifier node that creates a ScrollHost delegate and keeps it in sync with its renderer, writing
 * mode, clipping, density, scale and font settings. It feeds the host either the primary or the
 * secondary content provider. ensureDelegate builds the host once; updateDelegate,
 * onLayoutDirectionChanged and onConfigurationChanged later push new settings into that same host.
 * updateSource delegates to the chosen provider's node and records it in resolvedSource. When the
 * provider choice or the configuration changes, the old source is undelegated and resolved again.
 */
package unnamed;

public final class ContentLayoutNode extends DelegatingNode implements ModifierLocalConsumer, LayoutDirectionAware {
    public ContentRenderer layoutScope;
    public WritingMode writingMode;
    public boolean shouldClip;
    public LayoutDensity layoutDensity;
    public ChannelHolder contentScale;
    public FontResolver fontResolver;
    public boolean useSecondary;
    public ContentProvider primaryProvider;
    public ScrollHost delegateNode;
    public VisibilityListener resolvedSource;
    public Configuration configuration;
    public ContentProvider secondaryProvider;
    // Holds the result of isLtrOrVertical(): true when the layout is LTR or the writing mode is vertical
    public boolean isRtl;

    @Override
    public final boolean shouldSkipLayout() {
        return false;
    }

    @Override
    public final void ensureDelegate() {
        // The direction flag and the source are resolved before the host is built, so the host
        // starts with current values. The delegateNode check makes sure the host is created only
        // once.
        boolean ltrOrVertical = this.isLtrOrVertical();
        this.isRtl = ltrOrVertical;
        this.updateSource();
        if (this.delegateNode == null) {
            ContentRenderer renderer = this.layoutScope;
            // The host receives the secondary provider when useSecondary is set, and the primary
            // one otherwise.
            ContentProvider provider = this.useSecondary ? this.secondaryProvider : this.primaryProvider;
            LayoutDensity density = this.layoutDensity;
            WritingMode mode = this.writingMode;
            boolean shouldClip = this.shouldClip;
            boolean ltrOrVer = this.isRtl;
            ChannelHolder holder = this.contentScale;
            FontResolver fontResolver = this.fontResolver;

            ScrollHost scrollHost = new ScrollHost(provider, fontResolver, density, holder, mode, renderer, shouldClip, ltrOrVer);
            this.delegate(scrollHost);
            this.delegateNode = scrollHost;
        }
    }

    @Override
    public final void onLayoutDirectionChanged() {
        boolean ltrOrVer = this.isLtrOrVertical();
        // Only a change in the direction flag triggers work.
        if (this.isRtl != ltrOrVer) {
            this.isRtl = ltrOrVer;
            ContentRenderer renderer = this.layoutScope;
            WritingMode writingMode = this.writingMode;
            boolean secondary = this.useSecondary;
            ContentProvider provider = this.primaryProvider;
            boolean shouldClip = this.shouldClip;
            ChannelHolder holder = this.contentScale;
            // The other settings are passed back unchanged, so updateDelegate finds no provider or
            // switch change and only refreshes the host with the new flag.
            this.updateDelegate(provider, this.fontResolver, this.layoutDensity, holder, writingMode, renderer, secondary, shouldClip);
        }
    }

    @Override
    public final void onDetach() {
        // Only the resolved source is undelegated here; the ScrollHost delegate is not.
        VisibilityListener source = this.resolvedSource;
        if (source != null) {
            this.undelegate(source);
        }
    }

    public final void updateSource() {
        VisibilityListener source = this.resolvedSource;
        if (source != null) {
            // An existing source is delegated again only if its node is not attached, and the
            // method then returns without looking at the providers.
            if (!((ModifierNode) source).target.isAttached) {
                this.delegate(source);
            }
            return;
        }

        if (this.useSecondary) {
            LazyFactory.schedule(this, new TaskWrapper(20, this));
        }

        ContentProvider provider;
        if (this.useSecondary) {
            provider = this.secondaryProvider;
        } else {
            provider = this.primaryProvider;
        }

        // A null provider leaves resolvedSource null, so a later call tries again. A provider
        // whose node is already attached is neither delegated nor recorded.
        if (provider != null) {
            ModifierNode node = provider.node;
            if (!node.target.isAttached) {
                this.delegate(node);
                this.resolvedSource = node;
            }
        }
    }

    public final boolean isLtrOrVertical() {
        LayoutDirection direction;
        if (this.isAttached) {
            direction = Nodes.coordinatorOf(this).direction;
        } else {
            direction = LayoutDirection.Ltr;
        }
        // The result is false only for Rtl combined with a non-vertical writing mode; for example,
        // Rtl with Vertical gives true. A detached node is treated as Ltr, which also gives true.
        return direction != LayoutDirection.Rtl || this.writingMode == WritingMode.Vertical;
    }

    public final void updateDelegate(ContentProvider provider, FontResolver fontResolver, LayoutDensity density,
            ChannelHolder holder, WritingMode writingMode, ContentRenderer renderer, boolean useSecondary,
            boolean shouldClip
    ) {
        this.layoutScope = renderer;
        this.writingMode = writingMode;

        // The switch flag is stored first so that the provider choice below, and the one made in
        // updateSource, use the new value.
        boolean secondaryChanged = this.useSecondary != useSecondary;
        if (secondaryChanged) {
            this.useSecondary = useSecondary;
        }

        boolean providerChanged = false;
        if (!Intrinsics.areEqual(this.primaryProvider, provider)) {
            this.primaryProvider = provider;
            providerChanged = true;
        }

        // The source is resolved again when the switch flips, or when the primary provider changes
        // while it is the one in use. A new primary provider while the secondary is in use needs
        // no new source.
        if (secondaryChanged || (providerChanged && !useSecondary)) {
            VisibilityListener source = this.resolvedSource;
            if (source != null) {
                this.undelegate(source);
            }
            this.resolvedSource = null;
            this.updateSource();
        }

        this.shouldClip = shouldClip;
        this.layoutDensity = density;
        this.contentScale = holder;
        this.fontResolver = fontResolver;

        // Recomputed after writingMode is assigned, because the flag depends on it.
        boolean rtl = this.isLtrOrVertical();
        this.isRtl = rtl;

        ScrollHost host = this.delegateNode;
        if (host != null) {
            // The host gets whichever provider is selected after any switch above.
            ContentProvider p = this.useSecondary ? this.secondaryProvider : this.primaryProvider;
            host.update(p, fontResolver, density, holder, writingMode, renderer, shouldClip, rtl);
        }
    }

    @Override
    public final void onConfigurationChanged() {
        Configuration config = (Configuration) UiHelpers.readCompositionLocal(this, ConfigurationLocal.LOCAL);
        // Work happens only for a different configuration value. The secondary provider is cleared
        // before the source is resolved again, so the old secondary provider is not reused.
        if (!Intrinsics.areEqual(config, this.configuration)) {
            this.configuration = config;
            this.secondaryProvider = null;

            VisibilityListener source = this.resolvedSource;
            if (source != null) {
                this.undelegate(source);
            }
            this.resolvedSource = null;
            this.updateSource();

            ScrollHost host = this.delegateNode;
            if (host != null) {
                ContentRenderer renderer = this.layoutScope;
                WritingMode writingMode = this.writingMode;
                ContentProvider p = this.useSecondary ? this.secondaryProvider : this.primaryProvider;
                boolean shouldClip = this.shouldClip;
                boolean rtl = this.isRtl;
                LayoutDensity density = this.layoutDensity;
                ChannelHolder holder = this.contentScale;

                host.update(p, this.fontResolver, density, holder, writingMode, renderer, shouldClip, rtl);
            }
        }
    }
}
