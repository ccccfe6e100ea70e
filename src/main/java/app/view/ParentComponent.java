/*
 * Builds the whole parent graph eagerly in field initialisers: four handles with kinds 1 to 4 and
 * forty-one leaf providers with kinds 5 to 45. Every member has no dependencies, so each get
 * returns a new empty Part of its kind, and two calls never give equal results because Part
 * equality is identity. These kinds are unique only within this class: SharedHandles and
 * StaticProviders also number their members from 1, so a kind alone does not tell which class a
 * Part came from.
 */
package app.view;

/**
 * The parent graph a caller hands to AppComponent: its handles and leaf providers, each with a
 * kind of its own, all created by the no-argument constructor.
 */
public class ParentComponent {

    /**
     * The handles are typed fields, so the static accessors below can return them without casts;
     * their kinds 1 to 4 sit just below the leaf kinds.
     */
    public final BaseHandle baseHandle = new BaseHandle(1);
    public final WorkHandle workHandle = new WorkHandle(2);
    public final StateHandle stateHandle = new StateHandle(3);
    public final FlagHandle flagHandle = new FlagHandle(4);
    /**
     * The leaf kinds run on from 5 in field order, so inserting a field in the middle shifts
     * nothing else, since each number is written out.
     */
    public final ValueProvider auditSource = DependentProvider.leaf(5);
    public final ValueProvider bridgeSource = DependentProvider.leaf(6);
    public final ValueProvider bundleSource = DependentProvider.leaf(7);
    public final ValueProvider eventSource = DependentProvider.leaf(8);
    public final ValueProvider extraEntries = DependentProvider.leaf(9);
    public final ValueProvider fallbackSource = DependentProvider.leaf(10);
    public final ValueProvider frameSource = DependentProvider.leaf(11);
    public final ValueProvider hostSource = DependentProvider.leaf(12);
    public final ValueProvider infoSource = DependentProvider.leaf(13);
    public final ValueProvider inspectorSource = DependentProvider.leaf(14);
    public final ValueProvider jobSource = DependentProvider.leaf(15);
    public final ValueProvider layoutSource = DependentProvider.leaf(16);
    public final ValueProvider listSource = DependentProvider.leaf(17);
    public final ValueProvider listenerSource = DependentProvider.leaf(18);
    public final ValueProvider loaderSource = DependentProvider.leaf(19);
    public final ValueProvider locationSource = DependentProvider.leaf(20);
    public final ValueProvider lookupSource = DependentProvider.leaf(21);
    public final ValueProvider moreEntries = DependentProvider.leaf(22);
    public final ValueProvider nameSource = DependentProvider.leaf(23);
    public final ValueProvider networkSource = DependentProvider.leaf(24);
    public final ValueProvider npaSource = DependentProvider.leaf(25);
    public final ValueProvider outputSource = DependentProvider.leaf(26);
    public final ValueProvider pageSource = DependentProvider.leaf(27);
    public final ValueProvider policySource = DependentProvider.leaf(28);
    public final ValueProvider primaryAdapter = DependentProvider.leaf(29);
    public final ValueProvider queueSource = DependentProvider.leaf(30);
    public final ValueProvider recordSource = DependentProvider.leaf(31);
    public final ValueProvider renderInBrowserSource = DependentProvider.leaf(32);
    public final ValueProvider rtbSource = DependentProvider.leaf(33);
    public final ValueProvider secondaryAdapter = DependentProvider.leaf(34);
    public final ValueProvider sessionSource = DependentProvider.leaf(35);
    public final ValueProvider settingsSource = DependentProvider.leaf(36);
    public final ValueProvider storageSource = DependentProvider.leaf(37);
    public final ValueProvider thirdPartySource = DependentProvider.leaf(38);
    public final ValueProvider timingSource = DependentProvider.leaf(39);
    public final ValueProvider trackerSource = DependentProvider.leaf(40);
    public final ValueProvider uploadSource = DependentProvider.leaf(41);
    public final ValueProvider usageSource = DependentProvider.leaf(42);
    public final ValueProvider viewSource = DependentProvider.leaf(43);
    public final ValueProvider windowSource = DependentProvider.leaf(44);
    /**
     * rootSource, with kind 45, is the leaf that providerOf returns; changing it changes every
     * caller's root.
     */
    public final ValueProvider rootSource = DependentProvider.leaf(45);

    /**
     * The static accessors just read fields of the given instance; a null parent throws
     * NullPointerException.
     */
    public static WorkHandle workHandleOf(final ParentComponent parent) {
        return parent.workHandle;
    }

    public static BaseHandle baseHandleOf(final ParentComponent parent) {
        return parent.baseHandle;
    }

    public static ValueProvider providerOf(final ParentComponent parent) {
        return parent.rootSource;
    }
}
