/*
 * Assembles an object graph for a view component. The constructor takes a parent component, two
 * module bindings, an extra module, a registry, a handler and two argument objects, and wires them
 * into providers, factories, maps and sets in one pass. Sources from the parent and the shared
 * InjectUtils.SHARED instance flow through nested factories into large sets that feed CoreHub and
 * CoreQueue, and from there into the RootFactory behind getRenderer. Order in the constructor
 * matters, because each object can only receive providers created above it. Many bindings are
 * stored as public fields without being used inside this class, and the three ComponentHost
 * methods read results back.
 */
package app.view;

import assembly.WideFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import wiring.ComposedProviders;

/**
 * Every field is public and final and is assigned once in the constructor. The three interface
 * methods only read from the handler, the registry and the root provider.
 */
public final class AppComponent implements ComponentHost {

    /**
     * Initialized before the constructor body runs, so the constructor can already hand this
     * component to InstanceProvider.of for the host and renderer factories.
     */
    public final AppComponent self = this;
    public final ParentComponent context;
    public final Handler handler;
    public final Registry registry;
    /**
     * Wraps the handler; this one instance is passed to many factories below rather than each
     * building its own.
     */
    public final HandlerDispatcher dispatcher;
    public final LinkedFactory factory;
    public final ValueProvider sessionProvider;
    public final ValueProvider emptyProvider;
    public final ValueProvider loaderProvider;
    public final CoreLoader loaderCore;
    public final ConfigFactory configHelper;
    public final LinkedFactory helperFactory;
    public final ValueProvider mapProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider pageProvider;
    public final ValueProvider scriptProvider;
    public final BridgeFactory bridgeSet;
    public final ValueProvider clientProvider;
    public final ValueProvider measurementProvider;
    public final ConfigHolder configHolder;
    public final ValueProvider cookieProvider;
    public final ValueProvider viewProvider;
    public final BoundFactory connector;
    public final ValueProvider pipelineProvider;
    public final ValueProvider routerProvider;
    public final ValueProvider rendererBatch;
    public final ValueProvider adapterProvider;
    public final ValueProvider bundleProvider;
    public final PageBinding pageBindingOne;
    public final RegistryBinding scheduler;
    public final ValueProvider playerProvider;
    public final PairFactory playerWrapper;
    public final MeasurementGate measurementGate;
    public final ValueProvider gatedMeasurement;
    public final ValueProvider clientMeasurement;
    public final LinkFactory frameLink;
    public final ValueProvider keyedProvider;
    public final KeyedHelper keyedHelper;
    public final MultiFactory keyedFactory;
    public final QuadFactory recordFactory;
    public final LinkFactory jobLink;
    public final ComposedFactory linkedSetFactory;
    public final QuadFactory policyFactory;
    public final LinkFactory sharedMeasurementLink;
    public final LinkedFactory linkedSetBinding;
    public final ValueProvider listProvider;
    public final CoreHub coreHub;
    public final ValueProvider hubProvider;
    public final ValueProvider collectedProvider;
    public final ValueProvider defaultsProvider;
    public final ValueProvider composedProvider;
    public final ValueProvider uploadProvider;
    public final CoreQueue coreQueue;
    public final ValueProvider rootProvider;
    public final PageBinding pageBindingTwo;
    public final RegistryBinding registryBindingZero;
    public final KeyedBinding keyedBindingOne;
    public final PageBinding pageBindingZero;
    public final RegistryBinding registryBindingEight;
    public final LinkedFactory handleBinding;
    public final HandlerProbe handlerProbe;
    public final KeyedBinding keyedBindingTwo;
    public final ValueProvider pipelinePairEight;
    public final PageBinding pageBindingSeven;
    public final RegistryBinding registryBindingSeven;
    public final RegistryBinding registryBindingThirteen;
    public final KeyedBinding keyedBindingZero;
    public final ValueProvider pipelinePairSix;
    public final PageBinding pageBindingSix;
    public final RegistryBinding registryBindingFour;
    public final RegistryBinding registryBindingEighteen;
    public final RegistryBinding registryBindingSixteen;
    public final ValueProvider keyedBindingThree;
    public final ValueProvider pipelinePairTen;
    public final ValueProvider rendererCombined;
    public final PageBinding pageBindingThree;
    public final RegistryBinding registryBindingNine;
    public final RegistryBinding registryBindingOne;
    public final ValueProvider hubLink;
    public final ValueProvider bindingSetProvider;
    public final RegistryBinding registryBindingTwo;
    public final RegistryBinding registryBindingNineteen;
    public final RegistryBinding registryBindingSix;
    public final ValueProvider registrySetProvider;
    public final RegistryBinding registryBindingSeventeen;
    public final RegistryBinding registryBindingThree;

    public AppComponent(final ParentComponent context, final ModuleBinding module, final ExtraModule extraModule, final Registry registry, final Handler handler, final ModuleBinding viewModule, final RequestArgs requestArgs, final ExtraArgs extraArgs) {
        this.context = context;
        this.handler = handler;
        this.registry = registry;
        // The dispatcher comes first because factory, loaderProvider, loaderCore and many later
        // factories take it. Reading a final field before it is assigned does not compile, which
        // fixes this order.
        this.dispatcher = new HandlerDispatcher(handler);
        this.factory = new LinkedFactory(this.dispatcher, 12);
        final ValueProvider sessionSource = context.sessionSource;
        this.sessionProvider = ScopedProviders.scoped(new SessionFactory(sessionSource, 5));
        this.emptyProvider = ScopedProviders.scoped(StaticProviders.EMPTY);
        // loaderProvider needs emptyProvider and factory, which is why both are assigned just
        // above. It is also passed to rendererBatch and keyedFactory, and through the loader alias
        // to loaderCore and preloadSource.
        this.loaderProvider = ScopedProviders.scoped(new LoaderFactory(context.loaderSource, context.lookupSource, this.dispatcher, this.emptyProvider, this.factory, 6));
        // One shared instance is taken here and passed into dozens of factories and links below;
        // every later use refers to this local.
        final SharedInstance shared = InjectUtils.SHARED;
        final BaseHandle baseHandle = context.baseHandle;
        final ValueProvider loader = this.loaderProvider;
        this.loaderCore = new CoreLoader(context.eventSource, baseHandle, context.workHandle, this.dispatcher, this.factory, this.sessionProvider, loader);
        this.configHelper = new ConfigFactory(baseHandle);
        this.helperFactory = new LinkedFactory(this.dispatcher, 11);
        this.mapProvider = ScopedProviders.scoped(StaticProviders.MAP);
        // rendererProvider depends on configHelper, helperFactory and mapProvider, all assigned
        // just above. It is reused for rendererSource, pipelineProvider and firstPartySetup.
        this.rendererProvider = ScopedProviders.scoped(new LoaderFactory(context.baseHandle, this.configHelper, context.workHandle, this.helperFactory, this.mapProvider, 5));
        final ValueProvider signals = ScopedProviders.scoped(StaticProviders.SIGNALS);
        final ValueProvider renderer = ScopedProviders.scoped(StaticProviders.RENDERER);
        // A LinkedHashMap keeps insertion order, so the slot map lists SIGNALS before RENDERER.
        // Both values are separately wrapped providers, and the map goes into a ValueMapProvider
        // that is paired with rendererProvider to form rendererSource.
        final LinkedHashMap renderSlots = InjectUtils.newLinkedHashMap(2);
        renderSlots.put(RenderSlot.SIGNALS, signals);
        renderSlots.put(RenderSlot.RENDERER, renderer);
        final ValueMapProvider renderSlotMap = new ValueMapProvider(renderSlots);
        final RendererMap rendererMap = new RendererMap(this.rendererProvider, renderSlotMap);
        final ValueProvider rendererSource = ScopedProviders.scoped(new PairFactory(shared, rendererMap, 12));
        // The entry set gets two static entries in its first list and an empty second list. The
        // same pattern with one entry follows for singleEntrySet.
        final List entries = new ArrayList<>(2);
        final List noEntryCollections = Collections.emptyList();
        entries.add(StaticProviders.PRIMARY_ENTRY);
        entries.add(StaticProviders.SECONDARY_ENTRY);
        final SetProvider entrySet = new SetProvider(entries, noEntryCollections);
        final ValueProvider preloadSource = ScopedProviders.scoped(new CombinedFactory(loader, entrySet, context.jobSource, 28));
        final List singleEntry = new ArrayList<>(1);
        final List noSingleCollections = Collections.emptyList();
        singleEntry.add(StaticProviders.SINGLE_ENTRY);
        final SetProvider singleEntrySet = new SetProvider(singleEntry, noSingleCollections);
        // mapLink is created once here and reused later by adapterProvider, so the preload chain
        // and the adapter chain share the same wrapped provider.
        final ValueProvider mapLink = ScopedProviders.scoped(new LinkedFactory(this.mapProvider, 17));
        // composedPreload merges three inputs: preloadSource, the shared instance, and a pair
        // built from singleEntrySet and mapLink. It becomes one of the two single entries of
        // clientSet.
        final ValueProvider composedPreload = ComposedProviders.combine(preloadSource, shared, ScopedProviders.scoped(new PairFactory(singleEntrySet, mapLink, 28)), 27);
        // pageProvider is built from the page and event sources and is the base of every
        // PageBinding in this constructor, from pageBindingEight here to the public bindings near
        // the end. The bindings differ only in their integer argument.
        this.pageProvider = ScopedProviders.scoped(new PairFactory(context.pageSource, context.eventSource, 17));
        final PageBinding pageBindingEight = new PageBinding(this.pageProvider, 8);
        this.scriptProvider = ScopedProviders.scoped(StaticProviders.SCRIPT);
        final BaseHandle bridgeHandle = context.baseHandle;
        final SourceFactory sourceFactory = new SourceFactory(bridgeHandle);
        // The bridge chain runs bridgeSet into BridgeWrapper with the state handle, then into
        // ScriptBridge with scriptProvider, and finally into the scoped scriptLink. bridgeSet is
        // kept as a field because HubBridge reuses it later together with scriptProvider.
        this.bridgeSet = new BridgeFactory(sourceFactory, context.bridgeSource);
        final BridgeWrapper bridgeWrapper = new BridgeWrapper(this.bridgeSet, context.stateHandle);
        final ScriptBridge scriptBridge = new ScriptBridge(this.scriptProvider, bridgeWrapper);
        final ValueProvider scriptLink = ScopedProviders.scoped(new LinkFactory(scriptBridge, shared, 1));
        // The two lists are filled in interleaved order, but each keeps its own order.
        // individualProviders ends as composedPreload then scriptLink, and collectionProviders as
        // rendererSource then pageBindingEight, giving clientSet two single and two collection
        // providers.
        final List individualProviders = new ArrayList<>(2);
        final List collectionProviders = new ArrayList<>(2);
        collectionProviders.add(rendererSource);
        individualProviders.add(composedPreload);
        collectionProviders.add(pageBindingEight);
        individualProviders.add(scriptLink);
        final SetProvider clientSet = new SetProvider(individualProviders, collectionProviders);
        final SetAdapter setAdapter = new SetAdapter(clientSet);
        // clientProvider is read by clientMeasurement, CoreHub, CoreQueue, both renderer requests,
        // rtbRenderer, streamNode, pipelineOutput and RootFactory, so it must be assigned before
        // any of those.
        this.clientProvider = ScopedProviders.scoped(new ComposedFactory(shared, context.frameSource, setAdapter, 17));
        // The two measurement handler bindings go into their own two-entry map under fixed string
        // keys. ConfigHolder later receives this map alongside the seven-entry handler map.
        final HandlerBinding npaBinding = new HandlerBinding(context.npaSource, 8);
        final HandlerBinding inspectorServerBinding = new HandlerBinding(context.inspectorSource, 5);
        final LinkedHashMap measurementHandlers = InjectUtils.newLinkedHashMap(2);
        measurementHandlers.put("setAppMeasurementNPA", npaBinding);
        measurementHandlers.put("setInspectorServerData", inspectorServerBinding);
        final ValueMapProvider measurementHandlerMap = new ValueMapProvider(measurementHandlers);
        // measurementProvider is assigned before cookieBinding because that binding wraps it. It
        // is also the input of measurementGate, the gated and client measurement pairs, and
        // several renderer and network factories.
        this.measurementProvider = ScopedProviders.scoped(new HandlerFactory(handler, bridgeHandle, 1));
        final HandlerBinding cookieBinding = new HandlerBinding(this.measurementProvider, 9);
        final ValueProvider renderInBrowser = context.renderInBrowserSource;
        final HandlerBinding renderInBrowserBinding = new HandlerBinding(renderInBrowser, 7);
        // Unlike its six siblings, the URL opt-out binding is wrapped with ScopedProviders.scoped
        // before it goes into the builder. All seven are registered under the names given to put.
        final ValueProvider urlOptOut = ScopedProviders.scoped(new HandlerBinding(context.stateHandle, 2));
        final StateHandle stateHandle = context.stateHandle;
        // stateHandle is the same object as the context.stateHandle used on the line above, held
        // here in a local.
        final HandlerBinding verticalOptOutBinding = new HandlerBinding(stateHandle, 3);
        final HandlerBinding consentBinding = new HandlerBinding(context.baseHandle, 6);
        final ValueProvider inspector = context.inspectorSource;
        // The inspector source backs two bindings here that differ only in their integer argument.
        // context.inspectorSource also feeds the measurement map and playerProvider.
        final HandlerBinding inspectorGestureBinding = new HandlerBinding(inspector, 4);
        final ValueProvider client = this.clientProvider;
        final HandlerBinding testModeBinding = new HandlerBinding(inspector, 10);
        // Message handlers keyed by name
        final MapProviderBuilder handlerBuilder = new MapProviderBuilder(7);
        handlerBuilder.put("setCookie", cookieBinding);
        handlerBuilder.put("setRenderInBrowser", renderInBrowserBinding);
        handlerBuilder.put("contentUrlOptedOutSetting", urlOptOut);
        handlerBuilder.put("contentVerticalOptedOutSetting", verticalOptOutBinding);
        handlerBuilder.put("setAppMeasurementConsentConfig", consentBinding);
        handlerBuilder.put("setInspectorGesture", inspectorGestureBinding);
        handlerBuilder.put("setTestMode", testModeBinding);
        // build turns the seven named bindings into handlerMap. ConfigHolder then receives the
        // two-entry measurement map followed by this map, and configHolder is later passed to
        // RootFactory.
        final ValueMapProvider handlerMap = handlerBuilder.build();
        this.configHolder = new ConfigHolder(measurementHandlerMap, handlerMap);
        // The settings bundle groups four parent sources so that ViewFactory receives them as one
        // argument.
        final SettingsBundle settingsBundle = new SettingsBundle(context.settingsSource, context.bundleSource, context.networkSource, context.timingSource);
        // cookieProvider uses the same HandlerFactory type as measurementProvider, but with
        // emptyProvider in place of the base handle and a different integer. It must precede
        // viewProvider, which takes it, and it is reused by recursiveRenderer, CoreQueue and
        // RootFactory.
        this.cookieProvider = ScopedProviders.scoped(new HandlerFactory(handler, this.emptyProvider, 0));
        this.viewProvider = ScopedProviders.scoped(new ViewFactory(viewModule, context.jobSource, settingsBundle, this.cookieProvider, context.viewSource, 3));
        // lookupLink is shared by connector and keyedFactory.
        final ValueProvider lookupLink = ScopedProviders.scoped(new LinkFactory(context.baseHandle, context.lookupSource, 21));
        this.connector = new BoundFactory(module, lookupLink, 4);
        // The request arguments go through InstanceProvider.ofNullable rather than of, as
        // extraArgs do further down. The same requestArgsInstance is reused by pipelineProvider
        // and requestLink.
        final InstanceProvider requestArgsInstance = InstanceProvider.ofNullable(requestArgs);
        // pipelineProvider pairs rendererProvider with the request arguments. Several independent
        // wrappers are built over it: routerProvider here, pipelineWrap and pipelineFallback
        // later, and the three scoped pairs pipelinePairSix, pipelinePairEight and
        // pipelinePairTen.
        this.pipelineProvider = ScopedProviders.scoped(new PairFactory(this.rendererProvider, requestArgsInstance, 13));
        this.routerProvider = ComposedProviders.wrap(this.pipelineProvider, shared, 7);
        // rendererBatch and adapterProvider are combined three times in this constructor with
        // different integers, each time as a separate object: bundleProvider here, adapterBundle
        // for the input set, and rendererCombined near the end.
        this.rendererBatch = ScopedProviders.scoped(new PairFactory(this.loaderProvider, context.loaderSource, 14));
        this.adapterProvider = ScopedProviders.scoped(new ComposedFactory(mapLink, context.timingSource, context.lookupSource, 1));
        this.bundleProvider = ComposedProviders.combine(this.rendererBatch, shared, this.adapterProvider, 25);
        this.pageBindingOne = new PageBinding(this.pageProvider, 1);
        // RegistryBinding objects over the same registry are created throughout the constructor
        // with different integer arguments. This one goes into collectedSet; others feed the input
        // set or the binding sets, or become public fields.
        this.scheduler = new RegistryBinding(registry, 5);
        // playerProvider is wrapped twice with the shared instance: as playerWrapper for
        // collectedSet and as playerPair for the input set.
        this.playerProvider = ScopedProviders.scoped(new CombinedFactory(context.inspectorSource, this.dispatcher, this.emptyProvider, 29));
        this.playerWrapper = new PairFactory(this.playerProvider, shared, 21);
        // The gate wraps measurementProvider and is then paired back with it as gatedMeasurement.
        // gateLink later links the gate and the gated provider, and CoreHub receives the gate,
        // gatedMeasurement and clientMeasurement.
        this.measurementGate = new MeasurementGate(this.measurementProvider);
        this.gatedMeasurement = ScopedProviders.scoped(new PairFactory(this.measurementProvider, this.measurementGate, 26));
        this.clientMeasurement = ScopedProviders.scoped(new PairFactory(client, this.measurementProvider, 24));
        final LinkedFactory sharedLink = new LinkedFactory(shared, 24);
        // frameLink is the one entry later added with addProvider to the large entry builder;
        // every other entry there is a collection provider.
        this.frameLink = new LinkFactory(sharedLink, context.frameSource, 10);
        final ValueProvider jobLookup = ScopedProviders.scoped(new CombinedFactory(context.jobSource, context.lookupSource, this.dispatcher, 10));
        // keyedProvider joins the job source with a scoped lookup over the job source, lookup
        // source and dispatcher. It feeds keyedHelper, keyedFactory and every KeyedBinding in the
        // constructor.
        this.keyedProvider = ComposedProviders.join(context.jobSource, jobLookup, 8);
        this.keyedHelper = new KeyedHelper(this.keyedProvider);
        this.keyedFactory = new MultiFactory(this.keyedHelper, context.outputSource, this.keyedProvider, lookupLink, this.dispatcher, this.loaderProvider, 5);
        // context.extraEntries is used both as an argument here and directly as a collection
        // provider of the entry builder.
        this.recordFactory = new QuadFactory(context.extraEntries, this.dispatcher, context.baseHandle, context.recordSource, 20);
        this.jobLink = new LinkFactory(context.jobSource, this.dispatcher, 4);
        // A single-entry set holding factory is shared by linkedSetFactory and linkedSetBinding,
        // so both see the same SetProvider instance.
        final List linkedEntries = new ArrayList<>(1);
        final List noLinkedCollections = Collections.emptyList();
        linkedEntries.add(this.factory);
        final SetProvider linkedSet = new SetProvider(linkedEntries, noLinkedCollections);
        this.linkedSetFactory = new ComposedFactory(shared, context.baseHandle, linkedSet, 9);
        this.policyFactory = new QuadFactory(shared, context.listSource, context.storageSource, context.policySource, 21);
        this.sharedMeasurementLink = new LinkFactory(this.measurementProvider, shared, 12);
        this.linkedSetBinding = new LinkedFactory(linkedSet, 22);
        // Most locals built from here to the entry builder exist only to be added to it as
        // collection providers. Many of them link the shared instance or the base handle with one
        // other dependency.
        final HandlerAdapter handlerAdapter = new HandlerAdapter(handler);
        final LinkFactory handlerAdapterLink = new LinkFactory(shared, handlerAdapter, 17);
        final BaseHandle entryHandle = context.baseHandle;
        final LinkFactory baseLink = new LinkFactory(entryHandle, shared, 11);
        final LinkFactory gateLink = new LinkFactory(this.measurementGate, this.gatedMeasurement, 16);
        final LinkedFactory requestLink = new LinkedFactory(requestArgsInstance, 28);
        final QuadFactory workFactory = new QuadFactory(shared, this.dispatcher, context.workHandle, context.lookupSource, 22);
        final LinkFactory sharedBaseLink = new LinkFactory(shared, entryHandle, 7);
        final ValueProvider locationProvider = ScopedProviders.scoped(new ComposedFactory(context.locationSource, entryHandle, shared, 0));
        final LinkFactory locationLink = new LinkFactory(locationProvider, shared, 5);
        final BaseHandle workBase = context.baseHandle;
        final ComposedFactory workComposed = new ComposedFactory(shared, workBase, context.workHandle, 12);
        final LinkFactory baseSharedLink = new LinkFactory(shared, workBase, 20);
        final LinkedFactory sharedEntry = new LinkedFactory(shared, 27);
        final ComposedFactory trackerComposed = new ComposedFactory(context.trackerSource, shared, context.baseHandle, 11);
        final LinkedFactory sharedFallback = new LinkedFactory(shared, 26);
        final LinkFactory renderInBrowserLink = new LinkFactory(shared, context.renderInBrowserSource, 15);
        final LinkFactory recordLink = new LinkFactory(shared, context.recordSource, 6);
        this.listProvider = ScopedProviders.scoped(new LinkedFactory(context.listSource, 18));
        // This WideFactory takes ten arguments, among them listProvider, which is assigned as a
        // field on the line above and used again later by timedLink.
        final WideFactory wideFactory = new WideFactory(shared, context.frameSource, this.factory, context.nameSource, this.measurementProvider, this.dispatcher, this.listProvider, context.listSource, context.queueSource, 2);
        final BaseHandle wideBase = context.baseHandle;
        final LinkFactory wideBaseLink = new LinkFactory(shared, wideBase, 19);
        final InstanceProvider extraArgsInstance = InstanceProvider.ofNullable(extraArgs);
        final LinkedFactory extraArgsLink = new LinkedFactory(extraArgsInstance, 23);
        final LinkFactory mapEmptyLink = new LinkFactory(this.mapProvider, this.emptyProvider, 18);
        final QuadFactory usageFactory = new QuadFactory(shared, context.usageSource, this.dispatcher, this.factory, 24);
        final LinkFactory inspectorLink = new LinkFactory(shared, context.inspectorSource, 14);
        final MultiFactory eventFactory = new MultiFactory(shared, context.frameSource, this.factory, this.measurementProvider, this.dispatcher, context.eventSource, 6);
        final LinkFactory dispatcherLink = new LinkFactory(shared, this.dispatcher, 13);
        final QuadFactory recordFrameFactory = new QuadFactory(context.baseHandle, context.recordSource, context.frameSource, shared, 23);
        final ComposedFactory infoComposed = new ComposedFactory(shared, this.dispatcher, context.infoSource, 8);
        final LinkedFactory baseLinked = new LinkedFactory(wideBase, 21);
        final ComposedFactory baseComposed = new ComposedFactory(wideBase, shared, this.dispatcher, 10);
        // The two counts given to the builder match the calls that follow: 35
        // addCollectionProvider calls and one addProvider call. SetProvider.builder near the end
        // follows the same pattern, with zero collections and two or one single providers.
        final SetProviderBuilder entryBuilder = new SetProviderBuilder(35, 1);
        entryBuilder.addProvider(this.frameLink);
        entryBuilder.addCollectionProvider(this.keyedFactory);
        entryBuilder.addCollectionProvider(this.recordFactory);
        entryBuilder.addCollectionProvider(this.jobLink);
        entryBuilder.addCollectionProvider(this.linkedSetFactory);
        entryBuilder.addCollectionProvider(this.policyFactory);
        entryBuilder.addCollectionProvider(this.sharedMeasurementLink);
        entryBuilder.addCollectionProvider(this.linkedSetBinding);
        entryBuilder.addCollectionProvider(handlerAdapterLink);
        entryBuilder.addCollectionProvider(baseLink);
        entryBuilder.addCollectionProvider(gateLink);
        entryBuilder.addCollectionProvider(requestLink);
        entryBuilder.addCollectionProvider(workFactory);
        entryBuilder.addCollectionProvider(sharedBaseLink);
        entryBuilder.addCollectionProvider(locationLink);
        entryBuilder.addCollectionProvider(workComposed);
        entryBuilder.addCollectionProvider(this.context.extraEntries);
        entryBuilder.addCollectionProvider(baseSharedLink);
        entryBuilder.addCollectionProvider(this.context.moreEntries);
        entryBuilder.addCollectionProvider(sharedEntry);
        entryBuilder.addCollectionProvider(trackerComposed);
        entryBuilder.addCollectionProvider(sharedFallback);
        entryBuilder.addCollectionProvider(renderInBrowserLink);
        entryBuilder.addCollectionProvider(recordLink);
        entryBuilder.addCollectionProvider(wideFactory);
        entryBuilder.addCollectionProvider(wideBaseLink);
        entryBuilder.addCollectionProvider(extraArgsLink);
        entryBuilder.addCollectionProvider(mapEmptyLink);
        entryBuilder.addCollectionProvider(usageFactory);
        entryBuilder.addCollectionProvider(inspectorLink);
        entryBuilder.addCollectionProvider(eventFactory);
        entryBuilder.addCollectionProvider(dispatcherLink);
        entryBuilder.addCollectionProvider(recordFrameFactory);
        entryBuilder.addCollectionProvider(infoComposed);
        entryBuilder.addCollectionProvider(baseLinked);
        entryBuilder.addCollectionProvider(baseComposed);
        // The finished entry set reaches CoreHub only through NetworkSet, which also takes the
        // session provider and the network source.
        final SetProvider handlerEntries = entryBuilder.build();
        final NetworkSet networkSet = new NetworkSet(context.baseHandle, handlerEntries, this.sessionProvider, context.networkSource);
        // CoreHub must be built before HubBridge, which takes it; its ten inputs are all assigned
        // above.
        this.coreHub = new CoreHub(this.clientProvider, context.workHandle, this.measurementGate, this.configHelper, this.gatedMeasurement, this.clientMeasurement, context.stateHandle, this.mapProvider, networkSet, this.dispatcher);
        final HubBridge hubBridge = new HubBridge(context.baseHandle, this.coreHub, this.scriptProvider, this.bridgeSet, context.stateHandle);
        this.hubProvider = ScopedProviders.scoped(new LinkFactory(hubBridge, context.stateHandle, 2));
        // hubProvider is wrapped here for collectedSet and linked again as the public hubLink near
        // the end.
        final ValueProvider hubWrap = ComposedProviders.wrap(this.hubProvider, shared, 29);
        // The capacities match the contents. collectedIndividual receives five single providers:
        // connector, routerProvider, bundleProvider, playerWrapper and hubWrap.
        // collectedCollections receives pageBindingOne and scheduler.
        final List collectedIndividual = new ArrayList<>(5);
        final List collectedCollections = new ArrayList<>(2);
        collectedIndividual.add(this.connector);
        collectedIndividual.add(this.routerProvider);
        collectedIndividual.add(this.bundleProvider);
        collectedCollections.add(this.pageBindingOne);
        collectedCollections.add(this.scheduler);
        collectedIndividual.add(this.playerWrapper);
        collectedIndividual.add(hubWrap);
        final SetProvider collectedSet = new SetProvider(collectedIndividual, collectedCollections);
        // collectedProvider binds the registry to the collected set and is one of the inputs of
        // CoreQueue.
        this.collectedProvider = ScopedProviders.scoped(new BoundFactory(registry, collectedSet, 1));
        // handlerReader is shared by composedProvider and recursiveRenderer.
        final HandlerReader handlerReader = new HandlerReader(handler);
        this.defaultsProvider = ScopedProviders.scoped(StaticProviders.DEFAULTS);
        this.composedProvider = ScopedProviders.scoped(new WideFactory(this.viewProvider, context.workHandle, this.keyedHelper, context.outputSource, this.measurementProvider, handlerReader, this.defaultsProvider, context.jobSource, context.locationSource, 3));
        // InstanceProvider.of is used here rather than ofNullable because the value is this
        // component itself. selfInstance reaches both host factories, measurementBridge and
        // firstPartyRenderer.
        final InstanceProvider selfInstance = InstanceProvider.of(this.self);
        final ComposedFactory hostComposed = new ComposedFactory(this.measurementProvider, context.hostSource, selfInstance, 7);
        // The two renderer requests share clientProvider and context.rtbSource. They differ in
        // their third source and in the ComposedFactory integer, 7 for the first and 6 for the
        // fallback, and CombinedFactory joins them with the dispatcher.
        final RendererRequest thirdPartyRequest = new RendererRequest(this.clientProvider, context.rtbSource, context.thirdPartySource, hostComposed);
        final ComposedFactory hostFallback = new ComposedFactory(this.measurementProvider, context.hostSource, selfInstance, 6);
        final RendererRequest fallbackRequest = new RendererRequest(this.clientProvider, context.rtbSource, context.fallbackSource, hostFallback);
        final CombinedFactory thirdPartyRenderer = new CombinedFactory(thirdPartyRequest, fallbackRequest, this.dispatcher, 23);
        final MeasurementLink measurementBridge = new MeasurementLink(this.measurementProvider, selfInstance);
        final TimedLink timedLink = new TimedLink(this.listProvider);
        final QuadFactory rtbRenderer = new QuadFactory(this.clientProvider, context.rtbSource, measurementBridge, timedLink, 12);
        // uploadProvider must exist before firstPartySetup, which takes it along with
        // rendererProvider and the flag binding.
        this.uploadProvider = ScopedProviders.scoped(new QuadFactory(context.baseHandle, context.frameSource, context.uploadSource, this.sessionProvider, 0));
        final FlagHandle flagHandle = context.flagHandle;
        final HandlerBinding flagBinding = new HandlerBinding(flagHandle, 16);
        final SharedHandle setupHandle = SharedHandles.SETUP;
        final ValueProvider firstPartySetup = ScopedProviders.scoped(new LargeFactory(setupHandle, this.measurementProvider, context.locationSource, this.uploadProvider, context.workHandle, context.auditSource, this.rendererProvider, flagBinding, 0));
        final SharedHandle firstPartyHandle = SharedHandles.FIRST_PARTY;
        // firstPartyRenderer combines measurementProvider, the work handle, the dispatcher, the
        // host source, selfInstance, the scoped setup and the FIRST_PARTY handle.
        final GroupFactory firstPartyRenderer = new GroupFactory(this.measurementProvider, context.workHandle, this.dispatcher, context.hostSource, selfInstance, firstPartySetup, firstPartyHandle, 8);
        final HandlerView handlerView = new HandlerView(handler);
        final RegistryView registryView = new RegistryView(registry);
        final MultiFactory recursiveRenderer = new MultiFactory(context.eventSource, handlerView, registryView, handlerReader, this.viewProvider, this.cookieProvider, 4);
        // Renderers keyed by name
        final LinkedHashMap rendererEntries = InjectUtils.newLinkedHashMap(4);
        rendererEntries.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererEntries.put("RtbRendererRewarded", rtbRenderer);
        rendererEntries.put("FirstPartyRenderer", firstPartyRenderer);
        rendererEntries.put("RecursiveRenderer", recursiveRenderer);
        // The four renderers go into a LinkedHashMap sized for four, so iteration follows the
        // insertion order shown. The ValueMapProvider is wrapped in a scoped HandlerBinding that
        // CoreQueue receives.
        final ValueMapProvider renderers = new ValueMapProvider(rendererEntries);
        final ValueProvider rendererBinding = ScopedProviders.scoped(new HandlerBinding(renderers, 14));
        // coreQueue draws on the view, collected, composed and renderer providers built above, so
        // it comes after all of them; RootFactory receives it next.
        this.coreQueue = new CoreQueue(context.baseHandle, this.clientProvider, this.viewProvider, this.collectedProvider, this.composedProvider, context.viewSource, rendererBinding, context.frameSource, this.cookieProvider, this.sessionProvider);
        final KeyedBinding keyedBindingFive = new KeyedBinding(this.keyedProvider, 5);
        final ValueProvider pipelineWrap = ComposedProviders.wrap(this.pipelineProvider, shared, 9);
        final List keyedEntries = new ArrayList<>(2);
        final List noKeyedCollections = Collections.emptyList();
        keyedEntries.add(keyedBindingFive);
        keyedEntries.add(pipelineWrap);
        // keyedSetProvider wraps a two-entry set made of a keyed binding and a pipeline wrapper;
        // the set's second list is empty.
        final ValueProvider keyedSetProvider = ComposedProviders.fromSet(new SetProvider(keyedEntries, noKeyedCollections), 28);
        // emptyInstance is an instance provider over null, passed to RootFactory in the position
        // after keyedSetProvider.
        final InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        final NetworkContext networkContext = new NetworkContext(context.baseHandle);
        final ListenerHolder listenerHolder = new ListenerHolder(context.listenerSource);
        final SharedHandle networkLead = SharedHandles.NETWORK_LEAD;
        final SharedHandle networkTail = SharedHandles.NETWORK_TAIL;
        // networkFactory takes NETWORK_LEAD and NETWORK_TAIL among its arguments and also goes
        // into inputEndpoint. The same two handles and listenerHolder are reused by adapterGroup.
        final LargeFactory networkFactory = new LargeFactory(context.baseHandle, shared, networkLead, context.windowSource, listenerHolder, context.layoutSource, networkTail, context.sessionSource, 1);
        final NetworkGateway networkGateway = new NetworkGateway(networkContext, networkFactory, context.sessionSource, context.baseHandle, context.workHandle);
        final MeasurementInput measurementInput = new MeasurementInput(this.measurementProvider);
        final InputEndpoint inputEndpoint = new InputEndpoint(measurementInput, networkFactory);
        final GroupFactory networkGroup = new GroupFactory(context.baseHandle, this.dispatcher, inputEndpoint, shared, context.frameSource, this.scriptProvider, this.sessionProvider, 3);
        final LinkedHashMap networkEntries = InjectUtils.newLinkedHashMap(1);
        networkEntries.put("Network", networkGroup);
        // The network map has the single key "Network" and uses ProviderMapProvider, not the
        // ValueMapProvider used for the other maps here.
        final ProviderMapProvider networkMap = new ProviderMapProvider(networkEntries);
        // The input set mirrors collectedSet. Its six single providers are keyedBindingFour,
        // pipelineFallback, extraBound, adapterBundle, playerPair and monitorProvider, and its
        // collection providers are pageBindingFour and registryBindingFourteen.
        final KeyedBinding keyedBindingFour = new KeyedBinding(this.keyedProvider, 4);
        final ValueProvider pipelineFallback = ComposedProviders.wrap(this.pipelineProvider, shared, 11);
        // storageGroup is built only to be bound with extraModule into extraBound.
        final ValueProvider storageGroup = ScopedProviders.scoped(new GroupFactory(context.baseHandle, this.dispatcher, context.workHandle, context.stateHandle, context.storageSource, context.sessionSource, this.factory, 0));
        final ValueProvider extraBound = ScopedProviders.scoped(new BoundFactory(extraModule, storageGroup, 0));
        final ValueProvider adapterBundle = ComposedProviders.combine(this.rendererBatch, shared, this.adapterProvider, 24);
        final PageBinding pageBindingFour = new PageBinding(this.pageProvider, 4);
        final RegistryBinding registryBindingFourteen = new RegistryBinding(registry, 14);
        final PairFactory playerPair = new PairFactory(this.playerProvider, shared, 20);
        final NetworkMonitor networkMonitor = new NetworkMonitor(context.baseHandle, context.trackerSource);
        final ValueProvider monitorProvider = ScopedProviders.scoped(new PairFactory(networkMonitor, shared, 25));
        final List inputIndividual = new ArrayList<>(6);
        final List inputCollections = new ArrayList<>(2);
        inputIndividual.add(keyedBindingFour);
        inputIndividual.add(pipelineFallback);
        inputIndividual.add(extraBound);
        inputIndividual.add(adapterBundle);
        inputCollections.add(pageBindingFour);
        inputCollections.add(registryBindingFourteen);
        inputIndividual.add(playerPair);
        inputIndividual.add(monitorProvider);
        final SetProvider inputSet = new SetProvider(inputIndividual, inputCollections);
        // valueInput is shared by adapterSource and pipelineOutput, so both work from the same
        // input set.
        final ValueInput valueInput = new ValueInput(inputSet);
        final AdapterSource adapterSource = new AdapterSource(networkMap, valueInput);
        final ValueProvider streamFrame = context.frameSource;
        final StreamSource streamSource = new StreamSource(context.baseHandle, streamFrame);
        final StreamModel streamModel = new StreamModel(streamSource);
        final ValueProvider rootClient = this.clientProvider;
        final StreamNode streamNode = new StreamNode(streamModel, rootClient);
        final ResultOutput resultOutput = new ResultOutput(context.baseHandle, streamFrame);
        final GroupFactory adapterGroup = new GroupFactory(context.baseHandle, context.primaryAdapter, context.secondaryAdapter, networkTail, listenerHolder, shared, networkLead, 4);
        final InputOutput inputOutput = new InputOutput(resultOutput, adapterGroup);
        final HandlerDispatcher rootDispatcher = this.dispatcher;
        // These three handles come from static ParentComponent accessors on the context rather
        // than from its fields, and only pipelineOutput uses them.
        final WorkHandle rootWorkHandle = ParentComponent.workHandleOf(context);
        final ValueProvider rootSource = ParentComponent.providerOf(context);
        final BaseHandle rootBaseHandle = ParentComponent.baseHandleOf(context);
        final PipelineOutput pipelineOutput = new PipelineOutput(valueInput, inputOutput, rootClient, rootDispatcher, rootWorkHandle, rootSource, this.sessionProvider, rootBaseHandle);
        // RootFactory takes thirteen inputs, among them loaderCore, configHolder, coreQueue,
        // coreHub, networkGateway and pipelineOutput, so this assignment must follow all of them.
        // getRenderer reads the renderer through rootProvider.
        this.rootProvider = ScopedProviders.scoped(new RootFactory(this.loaderCore, rootDispatcher, rootClient, this.configHolder, this.coreQueue, keyedSetProvider, emptyInstance, networkGateway, this.coreHub, adapterSource, this.cookieProvider, streamNode, pipelineOutput));
        // Nothing created from here on is passed into RootFactory or used elsewhere in this class.
        // These objects end up only in public fields, some of them through the two small binding
        // sets below.
        final ValueProvider page = this.pageProvider;
        this.pageBindingTwo = new PageBinding(page, 2);
        this.registryBindingZero = new RegistryBinding(registry, 0);
        this.keyedBindingOne = new KeyedBinding(this.keyedProvider, 1);
        this.pageBindingZero = new PageBinding(page, 0);
        this.registryBindingEight = new RegistryBinding(registry, 8);
        // handleBinding links a scoped provider over SharedHandles.DEFAULT_SOURCE.
        final ValueProvider defaultHandle = ScopedProviders.scoped(SharedHandles.DEFAULT_SOURCE);
        this.handleBinding = new LinkedFactory(defaultHandle, 10);
        this.handlerProbe = new HandlerProbe(handler);
        this.keyedBindingTwo = new KeyedBinding(this.keyedProvider, 2);
        this.pipelinePairEight = ScopedProviders.scoped(new PairFactory(this.pipelineProvider, shared, 8));
        this.pageBindingSeven = new PageBinding(this.pageProvider, 7);
        this.registryBindingSeven = new RegistryBinding(registry, 7);
        this.registryBindingThirteen = new RegistryBinding(registry, 13);
        this.keyedBindingZero = new KeyedBinding(this.keyedProvider, 0);
        this.pipelinePairSix = ScopedProviders.scoped(new PairFactory(this.pipelineProvider, shared, 6));
        this.pageBindingSix = new PageBinding(this.pageProvider, 6);
        this.registryBindingFour = new RegistryBinding(registry, 4);
        this.registryBindingEighteen = new RegistryBinding(registry, 18);
        this.registryBindingSixteen = new RegistryBinding(registry, 16);
        this.keyedBindingThree = ScopedProviders.scoped(new KeyedBinding(this.keyedProvider, 3));
        this.pipelinePairTen = ScopedProviders.scoped(new PairFactory(this.pipelineProvider, shared, 10));
        this.rendererCombined = ScopedProviders.scoped(new CombinedFactory(this.rendererBatch, shared, this.adapterProvider, 26));
        this.pageBindingThree = new PageBinding(this.pageProvider, 3);
        this.registryBindingNine = new RegistryBinding(registry, 9);
        this.registryBindingOne = new RegistryBinding(registry, 1);
        this.hubLink = ScopedProviders.scoped(new LinkFactory(this.hubProvider, shared, 0));
        final PageBinding pageBindingFive = new PageBinding(this.pageProvider, 5);
        final RegistryBinding registryBindingFifteen = new RegistryBinding(registry, 15);
        // builder(0, 2) matches the two addProvider calls and the absence of collection providers.
        // The resulting set is wrapped in a scoped HandlerBinding and stored as
        // bindingSetProvider.
        final SetProviderBuilder bindingBuilder = SetProvider.builder(0, 2);
        bindingBuilder.addProvider(pageBindingFive);
        bindingBuilder.addProvider(registryBindingFifteen);
        final SetProvider bindingSet = bindingBuilder.build();
        this.bindingSetProvider = ScopedProviders.scoped(new HandlerBinding(bindingSet, 27));
        this.registryBindingTwo = new RegistryBinding(registry, 2);
        this.registryBindingNineteen = new RegistryBinding(registry, 19);
        this.registryBindingSix = new RegistryBinding(registry, 6);
        final RegistryBinding registryBindingEleven = new RegistryBinding(registry, 11);
        // The same builder pattern with a single provider yields registrySetProvider.
        final SetProviderBuilder registryBuilder = SetProvider.builder(0, 1);
        registryBuilder.addProvider(registryBindingEleven);
        final SetProvider registrySet = registryBuilder.build();
        this.registrySetProvider = ScopedProviders.scoped(new HandlerBinding(registrySet, 22));
        this.registryBindingSeventeen = new RegistryBinding(registry, 17);
        this.registryBindingThree = new RegistryBinding(registry, 3);
    }

    @Override
    public final Renderer getRenderer() {
        // Each call asks rootProvider for its value and casts it to Renderer; a value of any other
        // type fails with ClassCastException.
        return (Renderer) this.rootProvider.get();
    }

    @Override
    public final Settings getSettings() {
        // Reads the settings held by the handler given to the constructor and passes them through
        // InjectUtils.checkNotNull before returning them.
        final Settings settings = this.handler.settings;
        InjectUtils.checkNotNull(settings);
        return settings;
    }

    @Override
    public final Model getModel() {
        // Returns the registry's model field cast to Model, with no null check, unlike
        // getSettings.
        return (Model) this.registry.model;
    }
}
