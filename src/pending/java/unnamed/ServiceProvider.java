/*
 * Holds a graph of numbered provider slots and builds several service objects from an application
 * component. The constructor stores the component and owner and then creates 66 slots, each given
 * the component, this graph and its own index, so a slot can reach back into this object. The
 * factory methods create new wrapper objects on every call and pull their dependencies from the
 * component's providers and repository accessors. Nothing is cached in this class, so a caller
 * that needs one shared instance must keep the result itself.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.AppInfo;

public final class ServiceProvider implements ServiceGraph, ModuleHolder {
    /**
     * Application component that every slot receives at construction and every factory method
     * below reads its providers and repositories from.
     */
    public final AppComponent component;
    /**
     * Fields are listed in string order of their names, so slot10 follows slot1; slots 0 to 40 are
     * ViewModelProvider and 41 to 65 plain Provider, matching how each is built in the
     * constructor.
     */
    public final ViewModelProvider slot0;
    public final ViewModelProvider slot1;
    public final ViewModelProvider slot10;
    public final ViewModelProvider slot11;
    public final ViewModelProvider slot12;
    public final ViewModelProvider slot13;
    public final ViewModelProvider slot14;
    public final ViewModelProvider slot15;
    public final ViewModelProvider slot16;
    public final ViewModelProvider slot17;
    public final ViewModelProvider slot18;
    public final ViewModelProvider slot19;
    public final ViewModelProvider slot2;
    public final ViewModelProvider slot20;
    public final ViewModelProvider slot21;
    public final ViewModelProvider slot22;
    public final ViewModelProvider slot23;
    public final ViewModelProvider slot24;
    public final ViewModelProvider slot25;
    public final ViewModelProvider slot26;
    public final ViewModelProvider slot27;
    public final ViewModelProvider slot28;
    public final ViewModelProvider slot29;
    public final ViewModelProvider slot3;
    public final ViewModelProvider slot30;
    public final ViewModelProvider slot31;
    public final ViewModelProvider slot32;
    public final ViewModelProvider slot33;
    public final ViewModelProvider slot34;
    public final ViewModelProvider slot35;
    public final ViewModelProvider slot36;
    public final ViewModelProvider slot37;
    public final ViewModelProvider slot38;
    public final ViewModelProvider slot39;
    public final ViewModelProvider slot4;
    public final ViewModelProvider slot40;
    /**
     * Slots 41 to 65 are typed only as Provider because they come from MiscUtils.wrapWithSources
     * rather than from the ViewModelProvider constructor.
     */
    public final Provider slot41;
    public final Provider slot42;
    public final Provider slot43;
    public final Provider slot44;
    public final Provider slot45;
    public final Provider slot46;
    public final Provider slot47;
    public final Provider slot48;
    public final Provider slot49;
    public final ViewModelProvider slot5;
    public final Provider slot50;
    public final Provider slot51;
    public final Provider slot52;
    public final Provider slot53;
    public final Provider slot54;
    public final Provider slot55;
    public final Provider slot56;
    public final Provider slot57;
    public final Provider slot58;
    public final Provider slot59;
    public final ViewModelProvider slot6;
    public final Provider slot60;
    public final Provider slot61;
    public final Provider slot62;
    public final Provider slot63;
    public final Provider slot64;
    public final Provider slot65;
    public final ViewModelProvider slot7;
    public final ViewModelProvider slot8;
    public final ViewModelProvider slot9;
    public final ModuleOwner owner;

    /**
     * Assigns component and owner first; each slot below receives this while construction is still
     * running, so any field assigned after a given slot is still null at the moment that slot is
     * created.
     */
    public ServiceProvider(AppComponent appComponent, ModuleFactory moduleHolder, ModuleOwner module) {
        this.component = appComponent;
        this.owner = module;
        // The index matches the slot number, for example slot7 is built with 7, and the trailing 1
        // is the same for all; keep index and field in step when adding a slot, since the index is
        // the only argument that differs.
        this.slot0 = new ViewModelProvider(appComponent, this, 0, 1);
        this.slot1 = new ViewModelProvider(appComponent, this, 1, 1);
        this.slot2 = new ViewModelProvider(appComponent, this, 2, 1);
        this.slot3 = new ViewModelProvider(appComponent, this, 3, 1);
        this.slot4 = new ViewModelProvider(appComponent, this, 4, 1);
        this.slot5 = new ViewModelProvider(appComponent, this, 5, 1);
        this.slot6 = new ViewModelProvider(appComponent, this, 6, 1);
        this.slot7 = new ViewModelProvider(appComponent, this, 7, 1);
        this.slot8 = new ViewModelProvider(appComponent, this, 8, 1);
        this.slot9 = new ViewModelProvider(appComponent, this, 9, 1);
        this.slot10 = new ViewModelProvider(appComponent, this, 10, 1);
        this.slot11 = new ViewModelProvider(appComponent, this, 11, 1);
        this.slot12 = new ViewModelProvider(appComponent, this, 12, 1);
        this.slot13 = new ViewModelProvider(appComponent, this, 13, 1);
        this.slot14 = new ViewModelProvider(appComponent, this, 14, 1);
        this.slot15 = new ViewModelProvider(appComponent, this, 15, 1);
        this.slot16 = new ViewModelProvider(appComponent, this, 16, 1);
        this.slot17 = new ViewModelProvider(appComponent, this, 17, 1);
        this.slot18 = new ViewModelProvider(appComponent, this, 18, 1);
        this.slot19 = new ViewModelProvider(appComponent, this, 19, 1);
        this.slot20 = new ViewModelProvider(appComponent, this, 20, 1);
        this.slot21 = new ViewModelProvider(appComponent, this, 21, 1);
        this.slot22 = new ViewModelProvider(appComponent, this, 22, 1);
        this.slot23 = new ViewModelProvider(appComponent, this, 23, 1);
        this.slot24 = new ViewModelProvider(appComponent, this, 24, 1);
        this.slot25 = new ViewModelProvider(appComponent, this, 25, 1);
        this.slot26 = new ViewModelProvider(appComponent, this, 26, 1);
        this.slot27 = new ViewModelProvider(appComponent, this, 27, 1);
        this.slot28 = new ViewModelProvider(appComponent, this, 28, 1);
        this.slot29 = new ViewModelProvider(appComponent, this, 29, 1);
        this.slot30 = new ViewModelProvider(appComponent, this, 30, 1);
        this.slot31 = new ViewModelProvider(appComponent, this, 31, 1);
        this.slot32 = new ViewModelProvider(appComponent, this, 32, 1);
        this.slot33 = new ViewModelProvider(appComponent, this, 33, 1);
        this.slot34 = new ViewModelProvider(appComponent, this, 34, 1);
        this.slot35 = new ViewModelProvider(appComponent, this, 35, 1);
        this.slot36 = new ViewModelProvider(appComponent, this, 36, 1);
        this.slot37 = new ViewModelProvider(appComponent, this, 37, 1);
        this.slot38 = new ViewModelProvider(appComponent, this, 38, 1);
        this.slot39 = new ViewModelProvider(appComponent, this, 39, 1);
        this.slot40 = new ViewModelProvider(appComponent, this, 40, 1);
        // From 41 on the same component, graph and index pattern is used, but through
        // MiscUtils.wrapWithSources and with no trailing argument.
        this.slot41 = MiscUtils.wrapWithSources(appComponent, this, 41);
        this.slot42 = MiscUtils.wrapWithSources(appComponent, this, 42);
        this.slot43 = MiscUtils.wrapWithSources(appComponent, this, 43);
        this.slot44 = MiscUtils.wrapWithSources(appComponent, this, 44);
        this.slot45 = MiscUtils.wrapWithSources(appComponent, this, 45);
        this.slot46 = MiscUtils.wrapWithSources(appComponent, this, 46);
        this.slot47 = MiscUtils.wrapWithSources(appComponent, this, 47);
        this.slot48 = MiscUtils.wrapWithSources(appComponent, this, 48);
        this.slot49 = MiscUtils.wrapWithSources(appComponent, this, 49);
        this.slot50 = MiscUtils.wrapWithSources(appComponent, this, 50);
        this.slot51 = MiscUtils.wrapWithSources(appComponent, this, 51);
        this.slot52 = MiscUtils.wrapWithSources(appComponent, this, 52);
        this.slot53 = MiscUtils.wrapWithSources(appComponent, this, 53);
        this.slot54 = MiscUtils.wrapWithSources(appComponent, this, 54);
        this.slot55 = MiscUtils.wrapWithSources(appComponent, this, 55);
        this.slot56 = MiscUtils.wrapWithSources(appComponent, this, 56);
        this.slot57 = MiscUtils.wrapWithSources(appComponent, this, 57);
        this.slot58 = MiscUtils.wrapWithSources(appComponent, this, 58);
        this.slot59 = MiscUtils.wrapWithSources(appComponent, this, 59);
        this.slot60 = MiscUtils.wrapWithSources(appComponent, this, 60);
        this.slot61 = MiscUtils.wrapWithSources(appComponent, this, 61);
        this.slot62 = MiscUtils.wrapWithSources(appComponent, this, 62);
        this.slot63 = MiscUtils.wrapWithSources(appComponent, this, 63);
        this.slot64 = MiscUtils.wrapWithSources(appComponent, this, 64);
        this.slot65 = MiscUtils.wrapWithSources(appComponent, this, 65);
    }

    /**
     * Builds a new chain on each call: a ProtoApiClient over the API service, picker tracker and
     * picker repository with the int argument 3, inside a ClassValueCache with 11, inside a
     * ServiceContext. The casts narrow what each provider's get() returns; a provider bound to
     * another type throws ClassCastException here.
     */
    public final ServiceContext createSyncClient() {
        return new ServiceContext(new ClassValueCache(11, new ProtoApiClient((ApiService) this.component.apiServiceProvider.get(), (ImagePickerTracker) this.component.imagePickerTrackerProvider.get(), (ImagePickerRepository) this.component.imagePickerRepositoryProvider.get(), 3)));
    }

    /**
     * Same three dependencies as createSyncClient but built with 5 instead of 3, then wrapped with
     * 21 and 28 into a BulkOrderState; the two methods differ only in these integers and the outer
     * types.
     */
    public final BulkOrderState createRewardService() {
        return new BulkOrderState(28, new ClassValueCache(21, new ProtoApiClient((ApiService) this.component.apiServiceProvider.get(), (ImagePickerTracker) this.component.imagePickerTrackerProvider.get(), (ImagePickerRepository) this.component.imagePickerRepositoryProvider.get(), 5)));
    }

    /**
     * Asks the component for a client on every call and pairs it with the AppInfo its provider
     * returns.
     */
    public final DataSource createAppInfoModel() {
        return new DataSource(this.component.createClient(), (AppInfo) this.component.appInfoProvider.get());
    }

    /**
     * Wraps the API service in PurchaseApiWrapper with 2 and then AppDelegate, and joins it with
     * the purchase and user repositories and the picker tracker.
     */
    public final ShortDramaPurchaseUseCase createFeedRepository() {
        return new ShortDramaPurchaseUseCase(new AppDelegate(new PurchaseApiWrapper((ApiService) this.component.apiServiceProvider.get(), 2)), this.component.purchaseRepository(), this.component.userRepository(), (ImagePickerTracker) this.component.imagePickerTrackerProvider.get());
    }

    /**
     * All four dependencies are gathered before the tracker is created, so an exception from any
     * provider leaves no half-filled ProgressTracker; unlike createFeedRepository, the wrapper
     * here uses 4 and a ClientMessenger instead of AppDelegate.
     */
    public final ProgressTracker createSettingsStore() {
        AppComponent appComponent = this.component;
        ApiService apiService = (ApiService) appComponent.apiServiceProvider.get();
        PurchaseApiWrapper purchaseApiWrapper = new PurchaseApiWrapper(apiService, 4);
        ClientMessenger clientMessenger = new ClientMessenger(purchaseApiWrapper);
        PurchaseRepository purchaseRepository = appComponent.purchaseRepository();
        UserRepository userRepository = appComponent.userRepository();
        ImagePickerTracker imagePickerTracker = (ImagePickerTracker) appComponent.imagePickerTrackerProvider.get();
        // fields are injected after construction
        ProgressTracker progressTracker = new ProgressTracker();
        // All four assignments must happen before the return, since callers get the tracker
        // already filled and nothing else in this class sets these fields.
        progressTracker.messenger = clientMessenger;
        progressTracker.purchaseRepository = purchaseRepository;
        progressTracker.userRepository = userRepository;
        progressTracker.imagePickerTracker = imagePickerTracker;
        return progressTracker;
    }

    /**
     * Takes the same two arguments as createAppInfoModel but returns a Factory instead of a
     * DataSource.
     */
    public final Factory createAppInfoHolder() {
        return new Factory(this.component.createClient(), (AppInfo) this.component.appInfoProvider.get());
    }
}
