/*
 * Builds the application's whole object graph in the constructor. The platform modules, the
 * options, the lifecycle owner, the Application and the two component modules become base
 * providers. Those feed shared providers for settings, session, session repository and session
 * store. These in turn are packed into one argument object per screen factory. Each statement uses
 * only providers assigned above it, so the statement order is the dependency order, and moving a
 * line above one of its inputs breaks the build. Results sit in public final fields so callers can
 * reach any provider, with screen factories exposed through InstanceHolder fields.
 */
package app.config;

import activity.ActivityModule;
import activity.ViewModelFactory;

import android.app.Application;

import androidx.lifecycle.l0_2;

import app.remote.Response;

import assembly.SixDependencyFactory;

import bridge.FiveSourceFactory;

import component.ComponentModule;

import confirm.ConfirmFactory;

import details.DetailsArguments;
import details.DetailsFactory;

import dialog.DialogFactory;

import dispatch.DispatcherFactory;

import edit.EditFactory;

import factory.FiveDependencyFactory;
import factory.OneDependencyFactory;
import factory.TwoDependencyFactory;

import flow.FlowArguments;
import flow.FlowFactory;

import history.HistoryArguments;
import history.HistoryFactory;

import home.HomeArguments;

import info.InfoFactory;

import listing.ListFactory;

import main.MainFactory;

import message.MessageFactory;

import modules.AnalyticsFactory;
import modules.ContextFactory;
import modules.IdGeneratorFactory;

import overview.OverviewFactory;

import params.ProviderBundle;

import picker.PickerFactory;

import receipt.ReceiptFactory;
import receipt.ScreenArguments;

import request.RequestArguments;
import request.RequestFactory;

import result.ResultFactory;

import review.ReviewFactory;

import sdk.SdkOptions;

import search.SearchFactory;

import select.SelectFactory;

import settings.SettingsFactory;

import state.SavedStateFactory;
import state.StateProviders;

import status.StatusFactory;

import util.IndexedFactory;

import wiring.FourDependencyFactory;

/**
 * Wires the application's providers together; each provider is either memoized,
 * a plain instance holder or an indexed factory over its dependencies.
 */
public final class AppDependencies {
    public final Application application;
    /**
     * Built from configModule plus fallback request options; most screen argument objects below
     * take it as their context input.
     */
    public final inject.Memoizer contextProvider;
    public final inject.InstanceHolder applicationProvider;
    public final inject.Memoizer cacheProvider;
    /**
     * Refers to this container while its constructor is still running; ViewModelFactory receives
     * it as one of its providers.
     */
    public final inject.InstanceHolder selfProvider;
    /**
     * Holds the viewModelStoreOwner argument; most SavedStateFactory providers below are built
     * over it, settingsStateFactory being the exception.
     */
    public final inject.InstanceHolder lifecycleProvider;
    public final inject.Memoizer appInfoProvider;
    public final inject.Memoizer repositoryFactory;
    /**
     * Kept without Memoizer.of and reused by five providers: settings, the local client repository
     * factory, third-party revenue, network repository and session store.
     */
    public final FourDependencyFactory repositoryClientFactory;
    public final inject.Memoizer defaultRequestOptionsProvider;
    public final inject.Memoizer clientFactory;
    /**
     * Kept as a plain field because it is wrapped twice, once as loggerProvider and once as a
     * separate local memoizer handed only to the session repository.
     */
    public final SavedStateFactory loggerFactory;
    public final inject.Memoizer loggerProvider;
    /**
     * Holds the activityModule argument; handlerServiceProvider and cacheFactory are built over
     * it, and ViewModelFactory receives it directly.
     */
    public final inject.InstanceHolder loggerRoundTrip;
    public final OneDependencyFactory handlerServiceProvider;
    /**
     * Holds the componentModule argument; it is among the most reused inputs, feeding
     * connectivity, the settings-based Response builders and several store factories.
     */
    public final inject.InstanceHolder notificationProvider;
    public final inject.Memoizer connectivityFactory;
    public final inject.Memoizer eventFactory;
    public final inject.Memoizer eventFactory2;
    public final inject.Memoizer idGeneratorProvider;
    public final inject.Memoizer settingsProvider;
    public final inject.Memoizer timeProvider;
    /**
     * Built from settings, the componentModule holder and time with index 9; loggingProvider takes
     * the same three inputs with index 11, so the two differ only by that index.
     */
    public final Response serviceProvider2;
    public final inject.Memoizer uiConfigProvider;
    public final inject.Memoizer sessionProvider;
    public final TwoDependencyFactory sessionActionsProvider;
    public final OneDependencyFactory environmentFactory;
    public final inject.Memoizer configProvider;
    public final Response stateProvider;
    public final inject.Memoizer customerProvider;
    public final Response thirdPartyRevenueProvider;
    public final OneDependencyFactory cacheFactory;
    public final inject.Memoizer sessionRepoProvider;
    public final FourDependencyFactory dataProvider;
    public final inject.Memoizer dispatcherProvider;
    public final inject.Memoizer viewModelProvider;
    public final TwoDependencyFactory pollingProvider;
    public final Response routerProvider;
    public final inject.Memoizer errorProvider;
    public final inject.Memoizer callbackProvider;
    public final Response historyProvider;
    /**
     * Argument object for DialogFactory; selectionArguments and flowArguments share the
     * FlowArguments type but carry different inputs, so they are not interchangeable with it.
     */
    public final FlowArguments flowProvider;
    public final inject.InstanceHolder dialogProvider;
    public final Response loggingProvider;
    public final inject.Memoizer networkRepositoryProvider;
    public final OneDependencyFactory networkStateFactory;
    public final OneDependencyFactory networkEventFactory;
    public final inject.Memoizer savedArgumentsProvider;
    public final FourDependencyFactory navigationFactory;
    public final SavedStateFactory settingsStateFactory;
    public final inject.InstanceHolder overviewFactoryProvider;
    public final inject.Memoizer savedContextProvider;
    public final inject.Memoizer savedStateArgsProvider;
    public final inject.Memoizer sessionStoreProvider;
    public final SixDependencyFactory sessionStoreFactory;
    public final TwoDependencyFactory storeReaderFactory;
    public final TwoDependencyFactory storeWriterFactory;
    public final inject.InstanceHolder requestFactoryProvider;
    public final FourDependencyFactory storeLoggerFactory;
    public final OneDependencyFactory storeStateFactory;
    /**
     * Takes storeStateFactory where flowArguments takes storeAccessFactory, and lists the shared
     * inputs in a different order.
     */
    public final FlowArguments selectionArguments;
    public final inject.InstanceHolder selectFactoryProvider;
    public final HistoryArguments historyArguments;
    public final inject.InstanceHolder historyFactoryProvider;
    public final Response homeSettingsFactory;
    public final Response homeOptionsFactory;
    public final Response homeConfigFactory;
    public final Response homeContextFactory;
    public final OneDependencyFactory applicationResourcesFactory;
    public final TwoDependencyFactory configNotificationFactory;
    public final inject.InstanceHolder mainFactoryProvider;
    /**
     * Indexed factory over appInfoProvider with index 16, handed to InfoFactory as its only input.
     */
    public final IndexedFactory infoArguments;
    public final inject.InstanceHolder infoFactoryProvider;
    public final TwoDependencyFactory storeAccessFactory;
    public final ScreenArguments settingsArguments;
    public final inject.InstanceHolder settingsFactoryProvider;
    public final FlowArguments flowArguments;
    public final inject.InstanceHolder flowFactoryProvider;
    public final TwoDependencyFactory pickerSettingsFactory;
    public final FiveSourceFactory pickerArguments;
    public final inject.InstanceHolder pickerFactoryProvider;
    public final ScreenArguments listArguments;
    public final inject.InstanceHolder listFactoryProvider;
    public final ScreenArguments searchArguments;
    public final inject.InstanceHolder searchFactoryProvider;
    public final inject.InstanceHolder messageFactoryProvider;
    public final TwoDependencyFactory sessionRepoNotificationFactory;
    public final TwoDependencyFactory notificationSessionFactory;
    public final inject.InstanceHolder reviewFactoryProvider;
    public final inject.InstanceHolder editFactoryProvider;
    public final OneDependencyFactory sessionRepoStateFactory;
    public final TwoDependencyFactory notificationSettingsFactory;
    public final OneDependencyFactory sessionRepoEventFactory;
    public final inject.InstanceHolder statusFactoryProvider;
    public final inject.InstanceHolder resultFactoryProvider;
    /**
     * Shared by the details and confirm screens, so changing its inputs affects both.
     */
    public final Response storeArgumentsFactory;
    public final inject.InstanceHolder detailsFactoryProvider;
    public final inject.InstanceHolder confirmFactoryProvider;
    public final inject.InstanceHolder receiptFactoryProvider;

    /**
     * configModule supplies context and the id generator, platformModule supplies analytics, and
     * options is the only parameter checked for null; the remaining arguments are wrapped in
     * InstanceHolder fields.
     */
    public AppDependencies(com.google.gson.internal.SessionModule configModule, com.google.gson.internal.PaymentConfigurationModule platformModule, SdkOptions options, l0_2 viewModelStoreOwner, Application application,
            ActivityModule activityModule, ComponentModule componentModule) {
        this.application = application;
        // The fallback request options get their own memoizer, used only here, before
        // ContextFactory combines them with configModule.
        this.contextProvider = inject.Memoizer.of(ContextFactory.create(configModule, inject.Memoizer.of(RequestOptionsDefaults.fallbackRequestOptions)));
        this.applicationProvider = inject.InstanceHolder.of(application);
        // Trailing integers on factory constructors are indices passed along with the
        // dependencies. The same class over the same input with different indices gives distinct
        // providers: OneDependencyFactory over applicationProvider appears with 16, 11, 0, 19 and
        // 10.
        this.cacheProvider = inject.Memoizer.of(new OneDependencyFactory(this.applicationProvider, 16));
        this.selfProvider = inject.InstanceHolder.of(this);
        this.lifecycleProvider = inject.InstanceHolder.of(viewModelStoreOwner);
        this.appInfoProvider = inject.Memoizer.of(StateProviders.OrderPager);
        // Local because only repositoryFactory consumes analytics.
        inject.Memoizer analyticsProvider = inject.Memoizer.of(AnalyticsFactory.create(platformModule));
        this.repositoryFactory = inject.Memoizer.of(new TwoDependencyFactory(analyticsProvider, this.contextProvider, 9));
        // Sandbox options reach repositoryClientFactory twice: raw, and through
        // sandboxOptionsFactory together with the context.
        inject.Memoizer apiRequestOptionsProvider = inject.Memoizer.of(RequestOptionsDefaults.sandboxRequestOptions);
        // Alias of the same contextProvider object, not a new provider.
        inject.Memoizer context = this.contextProvider;
        TwoDependencyFactory sandboxOptionsFactory = new TwoDependencyFactory(apiRequestOptionsProvider, context, 6);
        this.repositoryClientFactory = new FourDependencyFactory(this.repositoryFactory, sandboxOptionsFactory, apiRequestOptionsProvider, context, 4);
        this.defaultRequestOptionsProvider = inject.Memoizer.of(RequestOptionsDefaults.defaultRequestOptions);
        // Wraps the default request options; the five consumers of repositoryClientFactory also
        // take this client factory, except sessionRepo, which gets it through
        // thirdPartyRevenueProvider.
        this.clientFactory = inject.Memoizer.of(new OneDependencyFactory(this.defaultRequestOptionsProvider, 21));
        this.loggerFactory = new SavedStateFactory(this.lifecycleProvider, 4);
        this.loggerProvider = inject.Memoizer.of(this.loggerFactory);
        this.loggerRoundTrip = inject.InstanceHolder.of(activityModule);
        // Left unwrapped and shared by eventFactory2, the session repository, the review actions
        // and the status arguments.
        this.handlerServiceProvider = new OneDependencyFactory(this.loggerRoundTrip, 26);
        this.notificationProvider = inject.InstanceHolder.of(componentModule);
        this.connectivityFactory = inject.Memoizer.of(new OneDependencyFactory(this.notificationProvider, 12));
        // Same componentModule holder as connectivityFactory but index 13 instead of 12;
        // eventFactory combines the two.
        inject.Memoizer connectivityStateProvider = inject.Memoizer.of(new OneDependencyFactory(this.notificationProvider, 13));
        this.eventFactory = inject.Memoizer.of(new TwoDependencyFactory(this.connectivityFactory, connectivityStateProvider, 10));
        // Extends eventFactory with the logger and handler service; most network-facing providers
        // take this one rather than eventFactory itself.
        this.eventFactory2 = inject.Memoizer.of(new Response(this.loggerProvider, this.handlerServiceProvider, this.eventFactory, 15));
        this.idGeneratorProvider = inject.Memoizer.of(IdGeneratorFactory.create(configModule));
        // A null options argument becomes InstanceHolder.EMPTY instead of a holder of null, so
        // SixDependencyFactory receives a holder in both cases.
        inject.InstanceHolder sdkOptions = options == null ? inject.InstanceHolder.EMPTY : new inject.InstanceHolder(options);
        // Settings depend on nearly every base provider built so far, which is why they are
        // assigned only after eventFactory2 and the id generator exist.
        this.settingsProvider = inject.Memoizer.of(new SixDependencyFactory(this.repositoryClientFactory, this.clientFactory, this.eventFactory2, this.idGeneratorProvider, this.contextProvider, sdkOptions, 2));
        this.timeProvider = inject.Memoizer.of(new OneDependencyFactory(this.applicationProvider, 11));
        this.serviceProvider2 = new Response(this.settingsProvider, this.notificationProvider, this.timeProvider, 9);
        this.uiConfigProvider = inject.Memoizer.of(new OneDependencyFactory(this.applicationProvider, 0));
        // Wraps serviceProvider2 so the UI session provider can take it as a memoized input.
        inject.Memoizer serviceStateProvider = inject.Memoizer.of(new OneDependencyFactory(this.serviceProvider2, 22));
        inject.Memoizer uiSessionProvider = inject.Memoizer.of(new FiveDependencyFactory(this.applicationProvider, this.repositoryFactory, this.contextProvider, this.uiConfigProvider, serviceStateProvider, 0));
        // The session provider takes uiSessionProvider as its last input, so that must be built
        // first; the screens downstream read session state through this field.
        this.sessionProvider = inject.Memoizer.of(new FiveDependencyFactory(this.applicationProvider, this.serviceProvider2, this.idGeneratorProvider, this.notificationProvider, uiSessionProvider, 3));
        this.sessionActionsProvider = new TwoDependencyFactory(this.contextProvider, this.sessionProvider, 25);
        this.environmentFactory = new OneDependencyFactory(this.applicationProvider, 19);
        // Local helper combining the repository client, events, environment and client factory;
        // configProvider is its only consumer.
        FourDependencyFactory clientRepositoryFactory = new FourDependencyFactory(this.repositoryClientFactory, this.eventFactory2, this.environmentFactory, this.clientFactory, 5);
        this.configProvider = inject.Memoizer.of(new OneDependencyFactory(clientRepositoryFactory, 17));
        OneDependencyFactory configStateFactory = new OneDependencyFactory(this.configProvider, 25);
        // Receives configProvider both directly and through configStateFactory, which wraps it
        // with index 25.
        this.stateProvider = new Response(this.configProvider, configStateFactory, this.notificationProvider, 8);
        this.customerProvider = inject.Memoizer.of(new TwoDependencyFactory(this.defaultRequestOptionsProvider, this.repositoryFactory, 7));
        // Uses eventFactory, whereas networkRepositoryProvider with the same other inputs uses
        // eventFactory2.
        this.thirdPartyRevenueProvider = new Response(this.repositoryClientFactory, this.eventFactory, this.clientFactory, 3);
        // Second, independent memoizer over loggerFactory, used only for the session repository.
        inject.Memoizer separateLoggerProvider = inject.Memoizer.of(this.loggerFactory);
        this.cacheFactory = new OneDependencyFactory(this.loggerRoundTrip, 15);
        // SessionRepositoryFactory lives in this package, so it needs no import; it takes nine
        // providers, including customerProvider and thirdPartyRevenueProvider built just above.
        this.sessionRepoProvider = inject.Memoizer.of(new SessionRepositoryFactory(this.customerProvider, this.eventFactory2, this.thirdPartyRevenueProvider, separateLoggerProvider, this.idGeneratorProvider, this.contextProvider, this.handlerServiceProvider, this.environmentFactory, this.cacheFactory));
        this.dataProvider = new FourDependencyFactory(this.sessionRepoProvider, this.configProvider, this.loggerProvider, this.cacheFactory, 2);
        // DispatcherFactory exposes a single INSTANCE, which is wrapped here and passed to most
        // screen arguments.
        this.dispatcherProvider = inject.Memoizer.of(DispatcherFactory.INSTANCE);
        // Receives eleven providers, including selfProvider, so it can reach the container itself
        // as well as session, data and state.
        this.viewModelProvider = inject.Memoizer.of(new ViewModelFactory(this.selfProvider, this.lifecycleProvider, this.appInfoProvider, this.sessionActionsProvider, this.stateProvider, this.dataProvider, this.sessionProvider, this.contextProvider, this.dispatcherProvider, this.timeProvider, this.loggerRoundTrip));
        this.pollingProvider = new TwoDependencyFactory(this.settingsProvider, this.notificationProvider, 11);
        this.routerProvider = new Response(this.sessionActionsProvider, this.sessionProvider, this.contextProvider, 16);
        this.errorProvider = inject.Memoizer.of(new SavedStateFactory(this.lifecycleProvider, 3));
        this.callbackProvider = inject.Memoizer.of(new SavedStateFactory(this.lifecycleProvider, 1));
        // History combines the dispatcher with the error and callback providers, two
        // SavedStateFactory providers over the lifecycle owner with indices 3 and 1.
        this.historyProvider = new Response(this.dispatcherProvider, this.errorProvider, this.callbackProvider, 14);
        this.flowProvider = new FlowArguments(this.appInfoProvider, this.pollingProvider, this.serviceProvider2, this.dispatcherProvider, this.sessionProvider, this.routerProvider, this.contextProvider, this.historyProvider);
        // DialogFactory receives only flowProvider, so all its inputs must already be inside that
        // argument object.
        this.dialogProvider = inject.InstanceHolder.of(new DialogFactory(this.flowProvider));
        this.loggingProvider = new Response(this.settingsProvider, this.notificationProvider, this.timeProvider, 11);
        this.networkRepositoryProvider = inject.Memoizer.of(new Response(this.repositoryClientFactory, this.eventFactory2, this.clientFactory, 5));
        // State and event factories over the network repository use indices 27 and 24;
        // overviewArguments takes both.
        this.networkStateFactory = new OneDependencyFactory(this.networkRepositoryProvider, 27);
        this.networkEventFactory = new OneDependencyFactory(this.networkRepositoryProvider, 24);
        this.savedArgumentsProvider = inject.Memoizer.of(new SavedStateFactory(this.lifecycleProvider, 2));
        // Navigation is shared by the overview, main, review, edit and status screens.
        this.navigationFactory = new FourDependencyFactory(this.savedArgumentsProvider, this.sessionProvider, this.contextProvider, this.dispatcherProvider, 3);
        // Unlike the other SavedStateFactory instances, this one is built over settingsProvider
        // rather than the lifecycle owner.
        this.settingsStateFactory = new SavedStateFactory(this.settingsProvider, 0);
        // Eleven inputs in positional order; requestArguments and confirmArguments share the
        // RequestArguments type but not the order or the inputs.
        RequestArguments overviewArguments = new RequestArguments(this.notificationProvider, this.loggingProvider, this.serviceProvider2, this.networkStateFactory, this.networkEventFactory, this.sessionProvider, this.navigationFactory, this.dispatcherProvider, this.settingsStateFactory, this.contextProvider, this.appInfoProvider);
        this.overviewFactoryProvider = inject.InstanceHolder.of(new OverviewFactory(overviewArguments));
        // Combines the lifecycle owner with the context, index 24; the session store factory,
        // store logger and result screen use it.
        this.savedContextProvider = inject.Memoizer.of(new TwoDependencyFactory(this.lifecycleProvider, this.contextProvider, 24));
        this.savedStateArgsProvider = inject.Memoizer.of(new SavedStateFactory(this.lifecycleProvider, 5));
        // The session store also takes the lifecycle owner, unlike the other repository-client
        // consumers.
        this.sessionStoreProvider = inject.Memoizer.of(new FiveDependencyFactory(this.repositoryClientFactory, this.eventFactory2, this.clientFactory, this.contextProvider, this.lifecycleProvider, 2));
        this.sessionStoreFactory = new SixDependencyFactory(this.idGeneratorProvider, this.notificationProvider, this.savedContextProvider, this.savedStateArgsProvider, this.settingsProvider, this.sessionStoreProvider, 3);
        // Reader and writer take the same two inputs and differ only by index, 23 and 20.
        this.storeReaderFactory = new TwoDependencyFactory(this.sessionStoreProvider, this.notificationProvider, 23);
        this.storeWriterFactory = new TwoDependencyFactory(this.sessionStoreProvider, this.notificationProvider, 20);
        // Feeds RequestFactory with session store reads and writes plus history and router.
        RequestArguments requestArguments = new RequestArguments(this.appInfoProvider, this.sessionProvider, this.loggerProvider, this.sessionStoreFactory, this.storeReaderFactory, this.serviceProvider2, this.dispatcherProvider, this.routerProvider, this.contextProvider, this.storeWriterFactory, this.historyProvider);
        this.requestFactoryProvider = inject.InstanceHolder.of(new RequestFactory(requestArguments));
        this.storeLoggerFactory = new FourDependencyFactory(this.sessionStoreProvider, this.loggerProvider, this.savedContextProvider, this.notificationProvider, 1);
        // Single-input factory over the session store, index 29, used by the selection and details
        // arguments.
        this.storeStateFactory = new OneDependencyFactory(this.sessionStoreProvider, 29);
        this.selectionArguments = new FlowArguments(this.appInfoProvider, this.storeLoggerFactory, this.savedStateArgsProvider, this.storeStateFactory, this.sessionProvider, this.serviceProvider2, this.dispatcherProvider, this.contextProvider);
        this.selectFactoryProvider = inject.InstanceHolder.of(new SelectFactory(this.selectionArguments));
        // messageArguments below reuses the HistoryArguments type with a different set of inputs.
        this.historyArguments = new HistoryArguments(this.serviceProvider2, this.savedStateArgsProvider, this.sessionProvider, this.appInfoProvider);
        this.historyFactoryProvider = inject.InstanceHolder.of(new HistoryFactory(this.historyArguments));
        // The first three home factories share the same inputs and differ only by index: 7, 6 and
        // 12.
        this.homeSettingsFactory = new Response(this.appInfoProvider, this.settingsProvider, this.notificationProvider, 7);
        this.homeOptionsFactory = new Response(this.appInfoProvider, this.settingsProvider, this.notificationProvider, 6);
        this.homeConfigFactory = new Response(this.appInfoProvider, this.settingsProvider, this.notificationProvider, 12);
        // Differs from the three above by taking the context instead of appInfo, with the settings
        // provider first.
        this.homeContextFactory = new Response(this.settingsProvider, this.contextProvider, this.notificationProvider, 10);
        this.applicationResourcesFactory = new OneDependencyFactory(this.applicationProvider, 10);
        this.configNotificationFactory = new TwoDependencyFactory(this.configProvider, this.notificationProvider, 21);
        // The main screen takes sixteen inputs, the largest argument object here, so each home
        // factory above must exist before it.
        HomeArguments mainArguments = new HomeArguments(this.homeSettingsFactory, this.loggingProvider, this.homeOptionsFactory, this.homeConfigFactory, this.sessionProvider, this.timeProvider, this.sessionActionsProvider, this.homeContextFactory, this.serviceProvider2, this.applicationResourcesFactory, this.navigationFactory, this.dispatcherProvider, this.configNotificationFactory, this.contextProvider, this.historyProvider, this.appInfoProvider);
        this.mainFactoryProvider = inject.InstanceHolder.of(new MainFactory(mainArguments));
        this.infoArguments = new IndexedFactory(this.appInfoProvider, 16);
        this.infoFactoryProvider = inject.InstanceHolder.of(new InfoFactory(this.infoArguments));
        // Shared by the settings, flow, review store, result and confirm screens.
        this.storeAccessFactory = new TwoDependencyFactory(this.sessionStoreProvider, this.notificationProvider, 14);
        this.settingsArguments = new ScreenArguments(this.storeAccessFactory, this.serviceProvider2, this.savedStateArgsProvider, this.sessionProvider, this.contextProvider, this.appInfoProvider);
        this.settingsFactoryProvider = inject.InstanceHolder.of(new SettingsFactory(this.settingsArguments));
        this.flowArguments = new FlowArguments(this.appInfoProvider, this.savedStateArgsProvider, this.storeLoggerFactory, this.sessionProvider, this.storeAccessFactory, this.dispatcherProvider, this.serviceProvider2, this.contextProvider);
        this.flowFactoryProvider = inject.InstanceHolder.of(new FlowFactory(this.flowArguments));
        // Settings first, then notifications, with index 15; editSettingsFactory,
        // notificationSettingsFactory and confirmSettingsFactory list the same two inputs the
        // other way round.
        this.pickerSettingsFactory = new TwoDependencyFactory(this.settingsProvider, this.notificationProvider, 15);
        this.pickerArguments = new FiveSourceFactory(this.pickerSettingsFactory, this.appInfoProvider, this.sessionProvider, this.dispatcherProvider, this.contextProvider, 14);
        this.pickerFactoryProvider = inject.InstanceHolder.of(new PickerFactory(this.pickerArguments));
        this.listArguments = new ScreenArguments(this.appInfoProvider, this.serviceProvider2, this.savedArgumentsProvider, this.sessionProvider, this.dispatcherProvider, this.contextProvider);
        this.listFactoryProvider = inject.InstanceHolder.of(new ListFactory(this.listArguments));
        // appInfoProvider fills both the first and third positions here, where listArguments has
        // savedArgumentsProvider third.
        this.searchArguments = new ScreenArguments(this.appInfoProvider, this.serviceProvider2, this.appInfoProvider, this.sessionProvider, this.dispatcherProvider, this.contextProvider);
        this.searchFactoryProvider = inject.InstanceHolder.of(new SearchFactory(this.searchArguments));
        HistoryArguments messageArguments = new HistoryArguments(this.appInfoProvider, this.dispatcherProvider, this.errorProvider, this.routerProvider);
        this.messageFactoryProvider = inject.InstanceHolder.of(new MessageFactory(messageArguments));
        // Local aliases of existing fields, used to keep the review wiring below short; they are
        // the same objects.
        inject.Memoizer sessionRepo = this.sessionRepoProvider;
        inject.InstanceHolder notifications = this.notificationProvider;
        this.sessionRepoNotificationFactory = new TwoDependencyFactory(sessionRepo, notifications, 16);
        // Same two inputs as sessionRepoNotificationFactory in reverse order, with index 22
        // instead of 16.
        this.notificationSessionFactory = new TwoDependencyFactory(notifications, sessionRepo, 22);
        Response service = this.serviceProvider2;
        inject.Memoizer dispatcher = this.dispatcherProvider;
        // Review session factory: the session repository, notification-session factory, service,
        // dispatcher and navigation, index 4.
        FiveDependencyFactory reviewSessionFactory = new FiveDependencyFactory(sessionRepo, this.notificationSessionFactory, service, dispatcher, this.navigationFactory, 4);
        inject.Memoizer session = this.sessionProvider;
        inject.Memoizer sharedContext = this.contextProvider;
        // Review store factory: service, store access, session store factory, session, dispatcher
        // and context, also index 4.
        SixDependencyFactory reviewStoreFactory = new SixDependencyFactory(service, this.storeAccessFactory, this.sessionStoreFactory, session, dispatcher, sharedContext, 4);
        // The review actions combine the handler service with the two review factories above, so
        // both must be built first.
        Response reviewActionsFactory = new Response(this.handlerServiceProvider, reviewSessionFactory, reviewStoreFactory, 4);
        // Filled field by field instead of through a constructor; every slot is set before the
        // bundle is handed to ReviewFactory.
        ProviderBundle reviewParameters = new ProviderBundle();
        reviewParameters.appInfo = this.appInfoProvider;
        reviewParameters.sessionRepoNotifications = this.sessionRepoNotificationFactory;
        reviewParameters.sessionActions = this.sessionActionsProvider;
        reviewParameters.session = session;
        reviewParameters.service = service;
        reviewParameters.dispatcher = dispatcher;
        reviewParameters.context = sharedContext;
        reviewParameters.history = this.historyProvider;
        reviewParameters.actions = reviewActionsFactory;
        this.reviewFactoryProvider = inject.InstanceHolder.of(new ReviewFactory(reviewParameters));
        // Notifications first, then settings, with index 12.
        TwoDependencyFactory editSettingsFactory = new TwoDependencyFactory(this.notificationProvider, this.settingsProvider, 12);
        ScreenArguments editArguments = new ScreenArguments(this.appInfoProvider, this.sessionProvider, this.navigationFactory, this.serviceProvider2, editSettingsFactory, this.dispatcherProvider);
        this.editFactoryProvider = inject.InstanceHolder.of(new EditFactory(editArguments));
        // Alias of sessionRepoProvider shared by the state and event factories for the status and
        // result screens.
        inject.Memoizer statusSessionRepo = this.sessionRepoProvider;
        this.sessionRepoStateFactory = new OneDependencyFactory(statusSessionRepo, 23);
        this.notificationSettingsFactory = new TwoDependencyFactory(this.notificationProvider, this.settingsProvider, 19);
        this.sessionRepoEventFactory = new OneDependencyFactory(statusSessionRepo, 28);
        // Combines the session-repository notifications with its event factory, index 17, for the
        // status screen only.
        TwoDependencyFactory statusEventFactory = new TwoDependencyFactory(this.sessionRepoNotificationFactory, this.sessionRepoEventFactory, 17);
        DetailsArguments statusArguments = new DetailsArguments(this.appInfoProvider, this.serviceProvider2, this.sessionRepoStateFactory, this.notificationSettingsFactory, this.dispatcherProvider, this.sessionProvider, statusEventFactory, this.contextProvider, this.handlerServiceProvider, this.notificationSessionFactory, this.loggerProvider, this.navigationFactory);
        this.statusFactoryProvider = inject.InstanceHolder.of(new StatusFactory(statusArguments));
        // Result arguments take twelve inputs, including the saved context and session store
        // factory that the status arguments do not.
        DetailsArguments resultArguments = new DetailsArguments(this.appInfoProvider, this.sessionProvider, this.loggerProvider, this.sessionRepoEventFactory, this.serviceProvider2, this.sessionRepoStateFactory, this.savedContextProvider, this.notificationSettingsFactory, this.storeAccessFactory, this.sessionStoreFactory, this.dispatcherProvider, this.contextProvider);
        this.resultFactoryProvider = inject.InstanceHolder.of(new ResultFactory(resultArguments));
        inject.Memoizer sessionStore = this.sessionStoreProvider;
        inject.InstanceHolder detailsNotifications = this.notificationProvider;
        // Local store factory over the session store and notifications with index 13, used only by
        // the details arguments.
        TwoDependencyFactory detailsStoreFactory = new TwoDependencyFactory(sessionStore, detailsNotifications, 13);
        // Index 13 as well, but a Response over notifications, saved state arguments and the
        // session store, so it differs from detailsStoreFactory despite the shared index.
        this.storeArgumentsFactory = new Response(detailsNotifications, this.savedStateArgsProvider, sessionStore, 13);
        DetailsArguments detailsArguments = new DetailsArguments(this.appInfoProvider, this.sessionProvider, this.loggerProvider, this.routerProvider, detailsStoreFactory, this.storeArgumentsFactory, this.storeStateFactory, this.serviceProvider2, this.dispatcherProvider, this.contextProvider, this.pollingProvider, this.historyProvider);
        this.detailsFactoryProvider = inject.InstanceHolder.of(new DetailsFactory(detailsArguments));
        // Notifications then settings with index 18, used only by the confirm arguments.
        TwoDependencyFactory confirmSettingsFactory = new TwoDependencyFactory(this.notificationProvider, this.settingsProvider, 18);
        RequestArguments confirmArguments = new RequestArguments(this.appInfoProvider, this.sessionProvider, this.serviceProvider2, this.sessionRepoEventFactory, this.loggerProvider, this.sessionRepoStateFactory, this.storeArgumentsFactory, this.storeAccessFactory, confirmSettingsFactory, this.dispatcherProvider, this.contextProvider);
        this.confirmFactoryProvider = inject.InstanceHolder.of(new ConfirmFactory(confirmArguments));
        // The receipt screen takes callbackProvider and the settings-based settingsStateFactory
        // instead of navigation or store providers.
        ScreenArguments receiptArguments = new ScreenArguments(this.appInfoProvider, this.callbackProvider, this.dispatcherProvider, this.sessionProvider, this.settingsStateFactory, this.contextProvider);
        this.receiptFactoryProvider = inject.InstanceHolder.of(new ReceiptFactory(receiptArguments));
    }
}
