/*
 * Builds the whole object graph in the constructor: initialize registers a provider per bound
 * class in a class-keyed map, wiring each from providers registered before it, and
 * initializeInjectors then builds name-keyed dispatchers for activities and services and, per
 * activity, for fragments. provide reads that map and falls back to a reflective @Inject
 * constructor, which it caches there; injectMembers fills an instance's @Inject fields through
 * provide. The nested injector classes add no logic of their own: creating one returns it
 * unchanged and injecting runs injectMembers on this component, so the injected targets all draw
 * from the same bindings.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import app.actions.ItemStateViewModelFactory;
import app.actions.ItemStateViewModel;
import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsWrapper;
import app.analytics.KeyTypeLogger;
import app.analytics.LabelCreateLogger;
import app.analytics.LabelLogger;
import app.analytics.LongPressLogger;
import app.analytics.PageLogger;
import app.analytics.PermissionLogger;
import app.analytics.PlayLogger;
import app.cache.provider.LabelItemViewModel;
import app.cache.provider.LabelViewModel;
import app.cache.provider.LabelItemViewModelFactory;
import app.cache.provider.LabelViewModelFactory;
import app.cast.CastViewModel;
import app.content.GalleryRepository;
import app.content.ItemRepository;
import app.content.resolver.MediaQueryDao;
import app.content.resolver.parser.GalleryParserFactory;
import app.content.resolver.source.GalleryLocalDataSource;
import app.core.utils.LayoutManagerFactory;
import app.core.utils.PreferenceStore;
import app.di.injector.MemberInjector;
import app.di.provider.InstanceFactory;
import app.di.provider.ScopedProvider;
import app.gallery.mapping.GalleryQueryFactory;
import app.gallery.type.DataFormatter;
import app.label.analytics.LabelAnalytics;
import app.label.dao.LabelDao;
import app.label.dao.LabelItemDao;
import app.label.mapper.LabelMapper;
import app.label.repository.LabelDataSourceFactory;
import app.label.repository.LabelItemRepository;
import app.label.repository.LabelPagingSource;
import app.label.repository.LabelRepository;
import app.label.usecase.AddLabelUseCase;
import app.label.usecase.DeleteLabelsUseCase;
import app.label.usecase.RenameLabelUseCase;
import app.labels.analytics.EventAnalytics;
import app.music.loader.ItemSongsLoader;
import app.player.state.DeviceListViewModel;
import app.player.state.DeviceListViewModelFactory;
import app.provider.Entry;
import app.provider.FacebookDao;
import app.provider.FacebookRepository;
import app.provider.FeedDataSource;
import app.provider2.GalleryViewModel;
import app.provider2.GalleryViewModelFactory;
import app.signin.SignInViewModelFactory;
import app.signin.SignInClientHolder;
import app.signin.SignInViewModel;
import com.app.REApplication;
import com.app.firebase.AppConfigManager;
import com.app.firebase.InterstitialAdManager;
import com.app.label.database.AppDatabase;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The application's component, written by hand where Dagger would generate it from AppModule
 * (this build runs no annotation processor). Every binding of AppModule is built through its
 * AppModule_Provide*-style factory of this package; the @Singleton ones are wrapped in a
 * ScopedProvider. A class with an @Inject constructor and no binding is built on first request
 * (scoped when the class is @Singleton).
 *
 * Members are injected the way Dagger's generated MembersInjectors do, by field: every field
 * marked @Inject in the class and its superclasses gets the binding of the field's type.
 *
 * The android injectors: the nested *SubcomponentFactory and *SubcomponentImpl classes stand for
 * the subcomponents that dagger-android's @ContributesAndroidInjector would generate (one per
 * activity, fragment and service the *Subcomponent interfaces of this package name). Activities
 * and services are keyed by class name in the DispatchingAndroidInjector that REApplication hands
 * out; each activity's fragments in the one fragmentInjector(activity) gives:
 * <pre>
 * HomeActivity             HomeActivitySubcomponentFactory (fragments: HomeActivitySubcomponentImpl.*)
 * BucketItemsActivity      BucketItemsActivitySubcomponentFactory (BucketItemsActivitySubcomponentImpl.*)
 * DetailPageActivity       DetailPageActivitySubcomponentFactory (DetailPageActivitySubcomponentImpl.*)
 * ItemsActivity            ItemsActivitySubcomponentFactory (ItemsActivitySubcomponentImpl.*)
 * QueueActivity            QueueActivitySubcomponentFactory (QueueActivitySubcomponentImpl.*)
 * QueueDetailPageActivity  QueueDetailPageActivitySubcomponentFactory (QueueDetailPageActivitySubcomponentImpl.*)
 * SettingsActivity         SettingsActivitySubcomponentFactory (SettingsActivitySubcomponentImpl.*)
 * ChromeCastService        ChromeCastServiceSubcomponentFactory
 * LabelsSyncService        LabelsSyncSubcomponentFactory
 * </pre>
 */
public final class DaggerAppComponent implements AndroidInjector<REApplication> {

    /**
     * Read only by initialize, which passes it to the binding factories and lambdas as the source
     * of the provide methods.
     */
    private final AppModule appModule;

    /** The binding for each type the graph offers, by the type's class. */
    private final Map<Class<?>, Provider<?>> bindings = new ConcurrentHashMap<>();

    /**
     * Kept apart from bindings and answered by provide before the map is read; it stays null until
     * initializeInjectors, the constructor's last step, assigns it, and it covers only the
     * activity and service names, not fragments.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /** For each activity, the injector of the fragments it contributes. */
    private final Map<String, Provider<DispatchingAndroidInjector<Object>>> fragmentInjectors = new HashMap<>();

    /**
     * All registration happens here, so a component returned by build already has every binding
     * and injector in place.
     */
    private DaggerAppComponent(AppModule appModule, REApplication application) {
        this.appModule = appModule;
        initialize(application);
    }

    /**
     * A fresh builder each call; components built from different builders share no bindings.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * appModule is optional and defaults to a new AppModule in build; application is required, and
     * build throws IllegalStateException when it was never set. Both setters throw
     * NullPointerException on null at once rather than at build.
     */
    public static final class Builder {
        private AppModule appModule;
        private REApplication application;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder application(REApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public DaggerAppComponent build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(application, REApplication.class);
            return new DaggerAppComponent(appModule, application);
        }
    }

    /**
     * A later bind for the same class replaces the earlier entry. The cast is unchecked, so a
     * provider whose value is not a T fails only when provide calls type.cast on it. Returning the
     * provider lets initialize hand it straight to dependents.
     */
    @SuppressWarnings("unchecked")
    private <T> Provider<T> bind(Class<T> type, Provider<?> provider) {
        bindings.put(type, provider);
        return (Provider<T>) provider;
    }

    /**
     * The map entry and the returned provider are the same ScopedProvider wrapper, so requests
     * through provide and through dependents wired in initialize reach one wrapper rather than the
     * raw factory.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> Provider<T> bindScoped(Class<T> type, Provider<?> factory) {
        return bind(type, ScopedProvider.wrap((Provider) factory));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(REApplication application) {
        AppModule module = appModule;
        // The application is bound as a ready instance, and the same provider also answers
        // Application and Context, so a factory that takes appProvider receives the REApplication
        // itself.
        Provider<REApplication> appProvider = bind(REApplication.class, InstanceFactory.of(application));
        bindings.put(Application.class, appProvider);
        bindings.put(Context.class, appProvider);

        Provider<SharedPreferences> sharedPreferences =
                bindScoped(SharedPreferences.class, new SharedPreferencesFactory(module, appProvider));
        Provider<Gson> gson = bindScoped(Gson.class, new ProvideGsonFactory(module));
        // PreferenceStore uses bind, not bindScoped, so each get() goes straight to
        // SettingsStoreFactory, while the SharedPreferences and Gson it takes come through their
        // scoped wrappers.
        Provider<PreferenceStore> preferenceStore =
                bind(PreferenceStore.class, new SettingsStoreFactory(module, sharedPreferences, gson));
        Provider<FirebaseAnalytics> firebaseAnalytics =
                bindScoped(FirebaseAnalytics.class, new FirebaseAnalyticsFactory(module, appProvider));
        Provider<FirebaseRemoteConfig> remoteConfig =
                bindScoped(FirebaseRemoteConfig.class, new ProvideRemoteConfigFactory(module));
        // The return value is dropped because no binding here takes it; it is reached only through
        // provide or field injection, as is DataFormatter below.
        bindScoped(LayoutManagerFactory.class, new ProvideLayoutManagerFactoryFactory(module, appProvider));
        Provider<MixpanelAPI> mixpanel = bindScoped(MixpanelAPI.class, new ProvideMixpanelFactory(module, appProvider));
        Provider<GalleryQueryFactory> galleryQueryFactory =
                bindScoped(GalleryQueryFactory.class, new ProvideGalleryQueryFactoryFactory(module));
        bindScoped(DataFormatter.class, new ProvideDataFormatterFactory(module));

        // Every logger and tracker on the following lines takes this same provider, so they share
        // the analytics manager's scoped wrapper.
        Provider<AnalyticsManager> analyticsManager =
                bindScoped(AnalyticsManager.class, new AnalyticsFactory(module, firebaseAnalytics, mixpanel));
        bindScoped(LabelLogger.class, new ProvideLabelLoggerFactory(module, analyticsManager));
        bindScoped(KeyTypeLogger.class, new ProvideKeyTypeLoggerFactory(module, analyticsManager));
        bindScoped(AnalyticsWrapper.class, new ProvideAnalyticsWrapperFactory(module, analyticsManager));
        bindScoped(LongPressLogger.class, new ProvideLongPressLoggerFactory(module, analyticsManager));
        bindScoped(LabelCreateLogger.class, new ProvideLabelCreateLoggerFactory(module, analyticsManager));
        bindScoped(LabelAnalytics.class, new ProvideLabelTrackerFactory(module, analyticsManager));
        bindScoped(EventAnalytics.class, new ProvideEventTrackerFactory(module, analyticsManager));
        bindScoped(PageLogger.class, new ProvidePageLoggerFactory(module, analyticsManager));
        bindScoped(PlayLogger.class, new ProvidePlayLoggerFactory(module, analyticsManager));
        bindScoped(PermissionLogger.class, new ProvidePermissionLoggerFactory(module, analyticsManager));
        // Qualified because the imported LabelAnalytics is app.label.analytics.LabelAnalytics; the
        // two are separate keys with separate bindings.
        bindScoped(app.labels.analytics.LabelAnalytics.class, new ProvideLabelsAnalyticsFactory(module, analyticsManager));

        Provider<PublisherInterstitialAd> interstitialAd =
                bindScoped(PublisherInterstitialAd.class, new ProvideInterstitialAdFactory(module, appProvider));
        bindScoped(InterstitialAdManager.class,
                new ProvideInterstitialAdManagerFactory(module, appProvider, interstitialAd, preferenceStore));
        // The key is com.app.firebase.AppConfigManager, the class the app.config alias also names.
        // The lambda calls the module directly, and remoteConfig.get() runs only when the wrapper
        // asks the lambda for a value, never while initialize runs.
        bindScoped(AppConfigManager.class,
                (Provider<AppConfigManager>) () -> module.provideRemoteConfigService(remoteConfig.get()));

        Provider<GalleryParserFactory> parserFactory =
                bindScoped(GalleryParserFactory.class, new ProvideGalleryParserFactoryFactory(module));
        // Unscoped, like FeedDataSource and Entry below: each get() asks
        // ProvidePagedListConfigFactory again.
        Provider<PagedList.Config> pagedListConfig = bind(PagedList.Config.class, new ProvidePagedListConfigFactory(module));
        Provider<GalleryLocalDataSource> localDataSource = bindScoped(GalleryLocalDataSource.class,
                new ProvideGalleryDataSourceFactory(module, appProvider, parserFactory, preferenceStore));
        // The media chain runs parser factory, then local data source, then MediaQueryDao, which
        // also takes the paging config; the repository below takes only the DAO.
        Provider<MediaQueryDao> mediaQueryDao = bindScoped(MediaQueryDao.class,
                new ProvideMediaQueryDaoFactory(module, appProvider, parserFactory, localDataSource, pagedListConfig));
        // provideItemRepository builds an ItemRepository and offers it as GalleryRepository;
        // ItemSongsLoader asks for the class itself, so both types name the one instance.
        Provider<GalleryRepository> galleryRepository =
                bindScoped(GalleryRepository.class, new LibraryFactory(module, mediaQueryDao));
        bindings.put(ItemRepository.class, galleryRepository);
        // The cast relies on LibraryFactory producing an ItemRepository; any other
        // GalleryRepository fails with ClassCastException when ItemSongsLoader is built, not at
        // registration.
        bindScoped(ItemSongsLoader.class, (Provider<ItemSongsLoader>) () -> module.provideItemSongsLoader(
                galleryQueryFactory.get(), (ItemRepository) galleryRepository.get()));

        // One database provider feeds both DAOs, so both are built from the same scoped wrapper.
        Provider<AppDatabase> database = bindScoped(AppDatabase.class, new DatabaseFactory(module, appProvider));
        Provider<LabelItemDao> labelItemDao = bindScoped(LabelItemDao.class, new ProvideLabelItemDaoFactory(module, database));
        Provider<LabelDao> labelDao = bindScoped(LabelDao.class, new ProvideLabelDaoFactory(module, database));
        // A method reference to a no-argument provide method, so LabelMapper depends on nothing
        // else in the graph.
        bindScoped(LabelMapper.class, (Provider<LabelMapper>) module::provideLabelMapper);
        // The label chain: labelDao and the preference store give the paging source, which gives
        // the data source factory, which with labelDao gives the repository; that repository and
        // the label-item repository then feed the use cases and LabelViewModelFactory.
        Provider<LabelPagingSource> labelPagingSource = bindScoped(LabelPagingSource.class,
                new ProvideLabelDataSourceFactory(module, labelDao, preferenceStore));
        Provider<LabelDataSourceFactory> labelDataSourceFactory = bindScoped(LabelDataSourceFactory.class,
                new ProvideLabelDataSourceFactoryFactory(module, labelPagingSource));
        Provider<LabelRepository> labelRepository = bindScoped(LabelRepository.class,
                new ProvideLabelRepositoryFactory(module, labelDao, labelDataSourceFactory));
        Provider<LabelItemRepository> labelItemRepository =
                bindScoped(LabelItemRepository.class, new ProvideLabelItemRepositoryFactory(module, labelItemDao));
        Provider<DeleteLabelsUseCase> deleteLabelsUseCase = bindScoped(DeleteLabelsUseCase.class,
                new ProvideDeleteLabelsUseCaseFactory(module, labelRepository, labelItemRepository));
        // Not kept in a local because no binding registered here takes it; it is reached only
        // through provide.
        bindScoped(AddLabelUseCase.class,
                new ProvideAddLabelUseCaseFactory(module, labelRepository, labelItemRepository));
        Provider<RenameLabelUseCase> renameLabelUseCase = bindScoped(RenameLabelUseCase.class,
                new ProvideRenameLabelUseCaseFactory(module, labelRepository));

        Provider<GoogleSignInClient> signInClient =
                bindScoped(GoogleSignInClient.class, new ProvideGoogleSignInClientFactory(module, appProvider));
        // The sign-in holder takes the scoped client provider above.
        bindScoped(SignInClientHolder.class, new ProvideGoogleSignInServiceFactory(module, signInClient));

        // FeedDataSource and Entry are unscoped, while FacebookDao, which takes the feed source,
        // is scoped; Entry is used here only by FacebookViewModelFactory.
        Provider<FeedDataSource> feedDataSource = bind(FeedDataSource.class, new ProvideFeedDataSourceFactory(module));
        Provider<Entry> entry = bind(Entry.class, new ProvideFeedCacheFactory(module));
        Provider<FacebookDao> facebookDao =
                bindScoped(FacebookDao.class, new ProvideFacebookDaoFactory(module, feedDataSource));
        Provider<FacebookRepository> facebookRepository =
                bindScoped(FacebookRepository.class, new ProvideFacebookRepositoryFactory(module, facebookDao));

        // Keyed by view-model class. The raw Provider casts are needed because several factories
        // implement the raw Factory type, whose get() returns Object. A factory's static shared
        // instance, as for ItemStateViewModel, still yields a new view model per get().
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
        viewModels.put(GalleryViewModel.class, (Provider) new GalleryViewModelFactory(galleryRepository));
        viewModels.put(ItemStateViewModel.class, (Provider) ItemStateViewModelFactory.INSTANCE);
        viewModels.put(LabelItemViewModel.class, (Provider) new LabelItemViewModelFactory(labelItemRepository));
        viewModels.put(LabelViewModel.class,
                (Provider) new LabelViewModelFactory(labelRepository, deleteLabelsUseCase, renameLabelUseCase));
        viewModels.put(DeviceListViewModel.class, (Provider) DeviceListViewModelFactory.instance);
        viewModels.put(SignInViewModel.class, (Provider) SignInViewModelFactory.instance);
        viewModels.put(CastViewModel.class, (Provider) app.cast.CastViewModelFactory.instance);
        viewModels.put(com.app.facebook.FacebookViewModel.class, (Provider) new app.provider.FacebookViewModelFactory(entry));
        viewModels.put(com.app.facebook.FacebookFeedViewModel.class,
                (Provider) new app.provider.FacebookFeedViewModelFactory(facebookRepository));
        // This is app.di.provider.MapFactory, which supplies the map; the unqualified MapFactory
        // on the next line is a different class of this package. The map is wrapped unmodifiable
        // only after every entry is in, and the wrapper refuses later changes.
        Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap =
                new app.di.provider.MapFactory<>(Collections.unmodifiableMap(viewModels));
        // Bound without the scope wrapper, taking the map provider above.
        bind(ViewModelProvider.Factory.class, new MapFactory(viewModelMap));

        // Runs after every binding is in the map; the injector providers it builds only hold this
        // component and look bindings up when they inject.
        initializeInjectors();
    }

    private void initializeInjectors() {
        // Keys are fully qualified class names, the form DispatchingAndroidInjector matches
        // against a target's class name; a target whose name is in no map makes inject throw
        // IllegalArgumentException. Activity and service names share this one map.
        Map<String, Provider<?>> injectors = new LinkedHashMap<>();
        injectors.put("com.app.home.HomeActivity", new HomeActivitySubcomponentProvider(this));
        injectors.put("com.app.gallery.BucketItemsActivity", new BucketItemsActivitySubcomponentProvider(this));
        injectors.put("com.app.detail.DetailPageActivity", new DetailPageActivitySubcomponentProvider(this));
        injectors.put("com.app.itemslistui.ItemsActivity", new ItemsActivitySubcomponentProvider(this));
        injectors.put("com.app.queue.QueueActivity", new QueueActivitySubcomponentProvider(this));
        injectors.put("com.app.queuedetail.QueueDetailPageActivity", new QueueDetailPageActivitySubcomponentProvider(this));
        injectors.put("com.app.settings.SettingsActivity", new SettingsActivitySubcomponentProvider(this));
        injectors.put("com.app.chromecast.service.ChromeCastService", new ChromeCastServiceSubcomponentProvider(this));
        injectors.put("com.app.chromecast.service.LabelsSyncService", new LabelsSyncSubcomponentProvider(this));
        dispatchingAndroidInjectorProvider = dispatcher(injectors);

        // These objects only hold fragment maps, and every such constructor ignores its null
        // argument. A fragment provider such as ArtworkFragmentSubcomponentProvider keeps its
        // enclosing object so it can create the nested injector class through it.
        HomeActivitySubcomponentImpl home = new HomeActivitySubcomponentImpl(null);
        home.fragments.put("com.app.splash.SplashFragment", new SplashFragmentSubcomponentProvider(home));
        home.fragments.put("com.app.tutorial.TutorialFragment", new TutorialFragmentSubcomponentProvider(home));
        home.fragments.put("com.app.devicediscovery.DeviceDiscoveryFragment", new DeviceDiscoverySubcomponentProvider(home));
        home.fragments.put("com.app.home.HomeFragment", new HomeSubcomponentProvider(home));
        home.fragments.put("com.app.gallery.ImageFragment", new ImageFragmentSubcomponentProvider(home));
        home.fragments.put("com.app.gallery.VideoFragment", new VideoFragmentSubcomponentProvider(home));
        home.fragments.put("com.app.music.MusicFragment", new MusicSubcomponentFactory(home));
        home.fragments.put("com.app.label.LabelFragment", new LabelFragmentSubcomponentProvider(home));
        // ItemsFragment is also registered under ItemsActivity with a different provider; which
        // one injects depends on the activity name given to fragmentInjector.
        home.fragments.put("com.app.itemslistui.ItemsFragment", new ItemsFragmentSubcomponentProvider(home));
        // LabelsSubcomponent names LabelFragment as LabelFragmentSubcomponent does: its injector is the one above.
        home.fragments.put("com.app.facebook.LoginFragment", new LoginFragmentSubcomponentProvider(home));
        BucketItemsActivitySubcomponentImpl bucketItems = new BucketItemsActivitySubcomponentImpl(null);
        bucketItems.fragments.put("com.app.gallery.BucketItemsFragment", new BucketItemsFragmentSubcomponentProvider(bucketItems));
        DetailPageActivitySubcomponentImpl detailPage = new DetailPageActivitySubcomponentImpl(null);
        detailPage.fragments.put("com.app.detail.DetailPageFragment", new DetailPageFragmentSubcomponentProvider(detailPage));
        // The key is the full name of app.artwork.ArtworkFragment.
        detailPage.fragments.put("app.artwork.ArtworkFragment", new ArtworkFragmentSubcomponentProvider(detailPage));
        // QueueDetailPageFragment and PlayerDisplayFragment are also registered under
        // QueueDetailPageActivity; the maps are separate, so the same name resolves through
        // whichever activity's dispatcher is asked.
        detailPage.fragments.put("app.player.display.QueueDetailPageFragment", new DetailPageQueueDetailPageFragmentSubcomponentProvider(detailPage));
        detailPage.fragments.put("app.player.display.PlayerDisplayFragment", new DetailPagePlayerSubcomponentProvider(detailPage));
        ItemsActivitySubcomponentImpl items = new ItemsActivitySubcomponentImpl(null);
        items.fragments.put("com.app.itemslistui.ItemsFragment", new ItemsActivityItemsFragmentSubcomponentProvider(items));
        QueueActivitySubcomponentImpl queue = new QueueActivitySubcomponentImpl(null);
        queue.fragments.put("app.player.switchmap.QueueFragment", new QueueFragmentSubcomponentProvider(queue));
        QueueDetailPageActivitySubcomponentImpl queueDetailPage = new QueueDetailPageActivitySubcomponentImpl(null);
        queueDetailPage.fragments.put("app.player.display.QueueDetailPageFragment", new QueueDetailPageFragmentSubcomponentProvider(queueDetailPage));
        queueDetailPage.fragments.put("app.player.display.PlayerDisplayFragment", new PlayerFragmentFactory(queueDetailPage));
        SettingsActivitySubcomponentImpl settings = new SettingsActivitySubcomponentImpl(null);
        // DetailPageFragment likewise appears under both DetailPageActivity and SettingsActivity,
        // each with its own provider class.
        settings.fragments.put("com.app.detail.DetailPageFragment", new SettingsDetailPageFragmentSubcomponentProvider(settings));

        // Each dispatcher is made after its activity's map is filled. The services get no entry
        // here.
        fragmentInjectors.put("com.app.home.HomeActivity", dispatcher(home.fragments));
        fragmentInjectors.put("com.app.gallery.BucketItemsActivity", dispatcher(bucketItems.fragments));
        fragmentInjectors.put("com.app.detail.DetailPageActivity", dispatcher(detailPage.fragments));
        fragmentInjectors.put("com.app.itemslistui.ItemsActivity", dispatcher(items.fragments));
        fragmentInjectors.put("com.app.queue.QueueActivity", dispatcher(queue.fragments));
        fragmentInjectors.put("com.app.queuedetail.QueueDetailPageActivity", dispatcher(queueDetailPage.fragments));
        fragmentInjectors.put("com.app.settings.SettingsActivity", dispatcher(settings.fragments));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Provider<DispatchingAndroidInjector<Object>> dispatcher(Map<String, Provider<?>> injectors) {
        // Unchecked: each value must be a provider whose get() returns an AndroidInjector.Factory,
        // and a wrong value fails only when that name is dispatched. The unmodifiable view still
        // reflects the underlying map.
        Map<String, Provider<AndroidInjector.Factory<?>>> byName = (Map) Collections.unmodifiableMap(injectors);
        return DispatchingAndroidInjector_Factory.create(
                InstanceFactory.of(Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap()),
                InstanceFactory.of(byName));
    }

    /**
     * The injector of the fragments that the activity named [activityClassName] contributes, as
     * the activity's subcomponent would hand it out; null for an activity that contributes none.
     */
    public DispatchingAndroidInjector<Object> fragmentInjector(String activityClassName) {
        // Service names also give null, since no fragment map is registered for them.
        Provider<DispatchingAndroidInjector<Object>> provider = fragmentInjectors.get(activityClassName);
        return provider == null ? null : provider.get();
    }

    /** Fills the application's own @Inject fields (its DispatchingAndroidInjector). */
    @Override
    public void inject(REApplication application) {
        // Goes through injectMembers, so the application's DispatchingAndroidInjector field is
        // filled by the special case in provide.
        injectMembers(application);
    }

    /** The value of the binding for [type]; a class with an @Inject constructor is bound on first use. */
    public <T> T provide(Class<T> type) {
        // Checked before the map because this provider lives in its own field, never in bindings;
        // if the check came after the lookup, the request would reach bindInjectConstructor.
        if (type == DispatchingAndroidInjector.class) {
            return type.cast(dispatchingAndroidInjectorProvider.get());
        }
        // The lookup itself takes no lock; only a miss enters the synchronized path.
        Provider<?> provider = bindings.get(type);
        if (provider == null) {
            provider = bindInjectConstructor(type);
        }
        // type.cast throws ClassCastException when a binding's value is not an instance of the
        // requested class.
        return type.cast(provider.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private synchronized Provider<?> bindInjectConstructor(Class<?> type) {
        Provider<?> bound = bindings.get(type);
        if (bound != null) {
            return bound;
        }
        // The first constructor carrying @Inject is taken; getDeclaredConstructors returns them in
        // no fixed order, so the result is predictable only when a class has one.
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (!constructor.isAnnotationPresent(Inject.class)) {
                continue;
            }
            // Lets non-public constructors, such as private or package-private ones, be called.
            constructor.setAccessible(true);
            Provider<Object> factory = () -> {
                Class<?>[] parameterTypes = constructor.getParameterTypes();
                Object[] arguments = new Object[parameterTypes.length];
                // Arguments are resolved by raw parameter class, so generic arguments and
                // qualifiers play no part: a List<Item> parameter asks for List. For a constructor
                // (LabelDao dao, Gson gson) this calls provide(LabelDao.class) and
                // provide(Gson.class), both scoped bindings from initialize.
                for (int i = 0; i < parameterTypes.length; i++) {
                    arguments[i] = provide(parameterTypes[i]);
                }
                try {
                    Object instance = constructor.newInstance(arguments);
                    // Fields are set after construction, so @Inject fields are still null inside
                    // the constructor.
                    injectMembers(instance);
                    return instance;
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the constructor's own exception becomes
                    // the cause.
                    throw new IllegalStateException(e.getCause());
                }
            };
            // The scope follows the class's @Singleton annotation only; the map entry means the
            // next provide skips reflection.
            Provider<?> provider = type.isAnnotationPresent(Singleton.class)
                    ? ScopedProvider.wrap((Provider) factory) : factory;
            bindings.put(type, provider);
            return provider;
        }
        // Nothing is stored on failure, so each later request for the type scans the constructors
        // again and throws again. An unbound interface ends here too.
        throw new IllegalStateException(type.getName()
                + " cannot be provided without an @Inject constructor or an @Provides-annotated method.");
    }

    /** Sets every @Inject field of [instance], its class's and its superclasses'. */
    public void injectMembers(Object instance) {
        // Walks from the concrete class up to, but not including, Object, so inherited @Inject
        // fields are filled too, subclass fields first.
        for (Class<?> type = instance.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Static fields are skipped even when marked @Inject.
                if (!field.isAnnotationPresent(Inject.class) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    // The field's raw type picks the binding. A missing binding throws
                    // IllegalStateException out of provide and leaves the fields already set in
                    // place.
                    field.set(instance, provide(field.getType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** An injector of one target kind: built for an instance, it injects that instance's members. */
    abstract class InjectorImpl implements AndroidInjector.Factory<Object>, AndroidInjector<Object>,
            MemberInjector<Object> {
        /**
         * The factory is its own injector: create throws NullPointerException on null and
         * otherwise returns this, so no instance is stored and one object serves any number of
         * targets.
         */
        @Override
        public AndroidInjector<Object> create(Object instance) {
            Preconditions.checkNotNull(instance);
            return this;
        }

        @Override
        public void inject(Object instance) {
            // Identical for every subclass; the injector's kind never changes which fields are
            // set.
            injectMembers(instance);
        }
    }

    /**
     * The subclasses add nothing to InjectorImpl and differ only in type. A constructor taking an
     * argument ignores it, as the null from BucketItemsActivitySubcomponentProvider shows.
     */
    public final class HomeActivitySubcomponentFactory extends InjectorImpl {
        HomeActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class BucketItemsActivitySubcomponentFactory extends InjectorImpl {
        BucketItemsActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class DetailPageActivitySubcomponentFactory extends InjectorImpl {
    }

    public final class ItemsActivitySubcomponentFactory extends InjectorImpl {
    }

    public final class QueueActivitySubcomponentFactory extends InjectorImpl {
    }

    public final class QueueDetailPageActivitySubcomponentFactory extends InjectorImpl {
    }

    public final class SettingsActivitySubcomponentFactory extends InjectorImpl {
    }

    /**
     * Created with no argument by ChromeCastServiceSubcomponentProvider, a new one per get(),
     * holding no state.
     */
    public final class ChromeCastServiceSubcomponentFactory extends InjectorImpl {
    }

    public final class LabelsSyncSubcomponentFactory extends InjectorImpl {
    }

    /** HomeActivity's fragments. */
    public final class HomeActivitySubcomponentImpl {
        /**
         * Filled by initializeInjectors in insertion order and read through the dispatcher's
         * unmodifiable view.
         */
        final Map<String, Provider<?>> fragments = new LinkedHashMap<>();

        HomeActivitySubcomponentImpl(Object unused) {
        }

        public final class SplashFragmentSubcomponentImpl extends InjectorImpl {
            SplashFragmentSubcomponentImpl(Object unused) {
            }
        }

        public final class TutorialFragmentSubcomponentImpl extends InjectorImpl {
            TutorialFragmentSubcomponentImpl(Object unused) {
            }
        }

        public final class DeviceDiscoverySubcomponentImpl extends InjectorImpl {
            DeviceDiscoverySubcomponentImpl(Object unused) {
            }
        }

        public final class HomeSubcomponentImpl extends InjectorImpl {
            HomeSubcomponentImpl(Object unused) {
            }
        }

        public final class ImageFragmentSubcomponentImpl extends InjectorImpl {
            ImageFragmentSubcomponentImpl(Object unused) {
            }
        }

        public final class VideoFragmentSubcomponentImpl extends InjectorImpl {
            VideoFragmentSubcomponentImpl(Object unused) {
            }
        }

        public final class MusicFragmentSubcomponentImpl extends InjectorImpl {
        }

        public final class LabelFragmentSubcomponentImpl extends InjectorImpl {
            LabelFragmentSubcomponentImpl(Object unused) {
            }
        }

        public final class ItemsFragmentSubcomponentImpl extends InjectorImpl {
            ItemsFragmentSubcomponentImpl(Object unused) {
            }
        }

        public final class OffersSubcomponentImpl extends InjectorImpl {
            OffersSubcomponentImpl(Object unused) {
            }
        }

        public final class LoginFragmentSubcomponentImpl extends InjectorImpl {
            LoginFragmentSubcomponentImpl(Object unused) {
            }
        }
    }

    /** BucketItemsActivity's fragment. */
    public final class BucketItemsActivitySubcomponentImpl {
        final Map<String, Provider<?>> fragments = new LinkedHashMap<>();

        BucketItemsActivitySubcomponentImpl(Object unused) {
        }

        /**
         * Created through the enclosing object by BucketItemsFragmentSubcomponentProvider; it
         * keeps that reference but injects through the outer component alone.
         */
        public final class BucketItemsFragmentSubcomponentImpl extends InjectorImpl {
        }
    }

    /** DetailPageActivity's fragments. */
    public final class DetailPageActivitySubcomponentImpl {
        final Map<String, Provider<?>> fragments = new LinkedHashMap<>();

        DetailPageActivitySubcomponentImpl(Object unused) {
        }

        public final class DetailPageFragmentSubcomponentImpl extends InjectorImpl {
        }

        public final class QueueDetailPageFragmentSubcomponentImpl extends InjectorImpl {
        }

        public final class PlayerSubcomponentImpl extends InjectorImpl {
        }

        /**
         * Likewise created inside a DetailPageActivitySubcomponentImpl, by
         * ArtworkFragmentSubcomponentProvider.
         */
        public final class ArtworkFragmentSubcomponentImpl extends InjectorImpl {
        }
    }

    /** ItemsActivity's fragment. */
    public final class ItemsActivitySubcomponentImpl {
        final Map<String, Provider<?>> fragments = new LinkedHashMap<>();

        ItemsActivitySubcomponentImpl(Object unused) {
        }

        public final class ItemsFragmentSubcomponentImpl extends InjectorImpl {
            /**
             * A different class from HomeActivitySubcomponentImpl.ItemsFragmentSubcomponentImpl
             * despite the shared simple name; both inject the same way.
             */
            ItemsFragmentSubcomponentImpl(Object unused) {
            }
        }
    }

    /** QueueActivity's fragment. */
    public final class QueueActivitySubcomponentImpl {
        final Map<String, Provider<?>> fragments = new LinkedHashMap<>();

        QueueActivitySubcomponentImpl(Object unused) {
        }

        public final class QueueFragmentSubcomponentImpl extends InjectorImpl {
            QueueFragmentSubcomponentImpl(Object unused) {
            }
        }
    }

    /** QueueDetailPageActivity's fragments. */
    public final class QueueDetailPageActivitySubcomponentImpl {
        final Map<String, Provider<?>> fragments = new LinkedHashMap<>();

        QueueDetailPageActivitySubcomponentImpl(Object unused) {
        }

        public final class QueueDetailPageFragmentSubcomponentImpl extends InjectorImpl {
        }

        /**
         * A different class from DetailPageActivitySubcomponentImpl.PlayerSubcomponentImpl despite
         * the shared simple name.
         */
        public final class PlayerSubcomponentImpl extends InjectorImpl {
        }
    }

    /** SettingsActivity's fragment. */
    public final class SettingsActivitySubcomponentImpl {
        final Map<String, Provider<?>> fragments = new LinkedHashMap<>();

        SettingsActivitySubcomponentImpl(Object unused) {
        }

        /**
         * Separate from DetailPageActivitySubcomponentImpl.DetailPageFragmentSubcomponentImpl;
         * only the enclosing class tells them apart.
         */
        public final class DetailPageFragmentSubcomponentImpl extends InjectorImpl {
        }
    }
}
