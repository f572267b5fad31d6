/*
 * Holds one static field per ad network and forwards Activity create, resume and pause callbacks
 * to whichever of them are non-null, always in the same fixed order. As a FallbackController it
 * also picks a fallback network. It does this by advancing a shared position and scanning up to
 * maxFallbackIndex. The chosen network is bound to this controller, marked active and given the
 * container view found under the supplied layout root. All of this state is static, so every
 * AdManager instance shares the same networks and the same fallback position. resetFallbackIndex
 * restarts the walk from the beginning.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;
import android.view.View;

public final class AdManager implements FallbackController {
    /**
     * While testMode is false, the test branch in showFallback is skipped and maxFallbackIndex
     * gets 0 as its first argument.
     */
    private static final boolean testMode = false;
    private static final boolean debugEnabled = false;
    private static int networkSlot1 = -1;
    private static int networkSlot2 = -1;
    private static int networkSlot3 = -1;
    private static int networkSlot4 = -1;
    private static int networkSlot5 = -1;
    private static int networkSlot6 = 0;
    private static int networkSlot7 = -1;
    private static int networkSlot8 = -1;
    private static int networkSlot9 = -1;
    private static int networkSlot10 = -1;
    private static int networkSlot11 = -1;
    private static int networkSlot12 = -1;
    private static int networkSlot13 = -1;
    private static int networkSlot14 = -1;
    private static int networkSlot15 = -1;
    private static int networkSlot16 = -1;
    private static int networkSlot17 = -1;
    private static int networkSlot18 = -1;
    private static int networkSlot19 = -1;
    private static int networkSlot20 = -1;
    private static int networkSlot21 = -1;
    private static int networkSlot22 = -1;
    private static int networkSlot23 = -1;
    private static int networkSlot24 = -1;
    private static int networkSlot25 = -1;
    private static int networkSlot26 = -1;
    private static int networkSlot27 = -1;
    private static int networkSlot28 = -1;
    /**
     * These network instances are static and shared by every AdManager. Each stays null until
     * assigned, and in this file only leadBoltNetwork is ever assigned, lazily inside
     * showFallback.
     */
    private static AdNetworkOne networkOne;
    private static AdNetworkTwo networkTwo;
    private static AdNetworkThree networkThree;
    private static NullNetworkAlpha networkFour;
    private static AdNetworkFive networkFive;
    private static LeadBoltNetwork leadBoltNetwork;
    private static AdNetworkSeven networkSeven;
    private static NullNetworkDelta networkEight;
    private static AdNetworkNine networkNine;
    private static NullNetworkEpsilon networkTen;
    private static AdNetworkEleven networkEleven;
    private static NullNetworkGamma networkTwelve;
    private static NullNetworkBeta networkThirteen;
    private static AdNetworkFourteen networkFourteen;
    private static boolean fallbackStarted = false;
    /**
     * Position of the last fallback attempt. showFallback increments it before scanning, so from
     * the reset value 0 the first scan starts at 1.
     */
    private static int fallbackIndex = 0;
    /**
     * Evaluates to 9 either way: max(0, 9) when testMode is false and max(1, 9) when it is true.
     * The scan's upper bound is therefore fixed at 9.
     */
    private static final int maxFallbackIndex = Math.max(testMode ? 1 : 0, 9);

    /**
     * Has an empty body, so calling it changes nothing.
     */
    static void prepare() {
    }

    /**
     * Calls onCreate on every non-null network field in declaration order. Slots that were never
     * constructed are skipped, so calling this before any network exists does nothing.
     */
    static void notifyCreate(Activity context) {
        if(networkOne != null) {
            networkOne.onCreate(context);
        }
        if(networkTwo != null) {
            networkTwo.onCreate(context);
        }
        if(networkThree != null) {
            networkThree.onCreate(context);
        }
        if(networkFour != null) {
            networkFour.onCreate(context);
        }
        if(networkFive != null) {
            networkFive.onCreate(context);
        }
        if(leadBoltNetwork != null) {
            leadBoltNetwork.onCreate(context);
        }
        if(networkSeven != null) {
            networkSeven.onCreate(context);
        }
        if(networkEight != null) {
            networkEight.onCreate(context);
        }
        if(networkNine != null) {
            networkNine.onCreate(context);
        }
        if(networkTen != null) {
            networkTen.onCreate(context);
        }
        if(networkEleven != null) {
            networkEleven.onCreate(context);
        }
        if(networkTwelve != null) {
            networkTwelve.onCreate(context);
        }
        if(networkThirteen != null) {
            networkThirteen.onCreate(context);
        }
        if(networkFourteen != null) {
            networkFourteen.onCreate(context);
        }
    }

    /**
     * Uses the same null-guarded fan-out as notifyCreate, passing onResume to each constructed
     * network in the same order.
     */
    static void notifyResume(Activity context) {
        if(networkOne != null) {
            networkOne.onResume(context);
        }
        if(networkTwo != null) {
            networkTwo.onResume(context);
        }
        if(networkThree != null) {
            networkThree.onResume(context);
        }
        if(networkFour != null) {
            networkFour.onResume(context);
        }
        if(networkFive != null) {
            networkFive.onResume(context);
        }
        if(leadBoltNetwork != null) {
            leadBoltNetwork.onResume(context);
        }
        if(networkSeven != null) {
            networkSeven.onResume(context);
        }
        if(networkEight != null) {
            networkEight.onResume(context);
        }
        if(networkNine != null) {
            networkNine.onResume(context);
        }
        if(networkTen != null) {
            networkTen.onResume(context);
        }
        if(networkEleven != null) {
            networkEleven.onResume(context);
        }
        if(networkTwelve != null) {
            networkTwelve.onResume(context);
        }
        if(networkThirteen != null) {
            networkThirteen.onResume(context);
        }
        if(networkFourteen != null) {
            networkFourteen.onResume(context);
        }
    }

    /**
     * Mirrors notifyResume for the pause callback, again skipping null slots.
     */
    static void notifyPause(Activity context) {
        if(networkOne != null) {
            networkOne.onPause(context);
        }
        if(networkTwo != null) {
            networkTwo.onPause(context);
        }
        if(networkThree != null) {
            networkThree.onPause(context);
        }
        if(networkFour != null) {
            networkFour.onPause(context);
        }
        if(networkFive != null) {
            networkFive.onPause(context);
        }
        if(leadBoltNetwork != null) {
            leadBoltNetwork.onPause(context);
        }
        if(networkSeven != null) {
            networkSeven.onPause(context);
        }
        if(networkEight != null) {
            networkEight.onPause(context);
        }
        if(networkNine != null) {
            networkNine.onPause(context);
        }
        if(networkTen != null) {
            networkTen.onPause(context);
        }
        if(networkEleven != null) {
            networkEleven.onPause(context);
        }
        if(networkTwelve != null) {
            networkTwelve.onPause(context);
        }
        if(networkThirteen != null) {
            networkThirteen.onPause(context);
        }
        if(networkFourteen != null) {
            networkFourteen.onPause(context);
        }
    }

    /**
     * ORs together the active flag of every non-null network, so isActive ends true if at least
     * one of them has been marked active.
     */
    static void peekCurrent() {
        boolean isActive = false;
        if(networkOne != null) {
            isActive |= networkOne.active;
        }
        if(networkTwo != null) {
            isActive |= networkTwo.active;
        }
        if(networkThree != null) {
            isActive |= networkThree.active;
        }
        if(networkFour != null) {
            isActive |= networkFour.active;
        }
        if(networkFive != null) {
            isActive |= networkFive.active;
        }
        if(leadBoltNetwork != null) {
            isActive |= leadBoltNetwork.active;
        }
        if(networkSeven != null) {
            isActive |= networkSeven.active;
        }
        if(networkEight != null) {
            isActive |= networkEight.active;
        }
        if(networkNine != null) {
            isActive |= networkNine.active;
        }
        if(networkTen != null) {
            isActive |= networkTen.active;
        }
        if(networkEleven != null) {
            isActive |= networkEleven.active;
        }
        if(networkTwelve != null) {
            isActive |= networkTwelve.active;
        }
        if(networkThirteen != null) {
            isActive |= networkThirteen.active;
        }
        if(networkFourteen != null) {
            isActive |= networkFourteen.active;
        }
    }

    /**
     * Performs the same OR over the networks' active flags as peekCurrent, in the same order.
     */
    static void peekNext() {
        boolean isActive = false;
        if(networkOne != null) {
            isActive |= networkOne.active;
        }
        if(networkTwo != null) {
            isActive |= networkTwo.active;
        }
        if(networkThree != null) {
            isActive |= networkThree.active;
        }
        if(networkFour != null) {
            isActive |= networkFour.active;
        }
        if(networkFive != null) {
            isActive |= networkFive.active;
        }
        if(leadBoltNetwork != null) {
            isActive |= leadBoltNetwork.active;
        }
        if(networkSeven != null) {
            isActive |= networkSeven.active;
        }
        if(networkEight != null) {
            isActive |= networkEight.active;
        }
        if(networkNine != null) {
            isActive |= networkNine.active;
        }
        if(networkTen != null) {
            isActive |= networkTen.active;
        }
        if(networkEleven != null) {
            isActive |= networkEleven.active;
        }
        if(networkTwelve != null) {
            isActive |= networkTwelve.active;
        }
        if(networkThirteen != null) {
            isActive |= networkThirteen.active;
        }
        if(networkFourteen != null) {
            isActive |= networkFourteen.active;
        }
    }

    /**
     * Rewinds the shared fallback position, so the next showFallback scan starts again at index 1.
     */
    @Override
    public void resetFallbackIndex() {
        fallbackIndex = 0;
    }

    /**
     * A null layoutRoot returns before the index moves, so that call does not use up a fallback
     * position.
     */
    @Override
    public void showFallback(Activity activity, View layoutRoot) {
        if(layoutRoot == null) {
            return;
        }

        AdNetwork fallback = null;
        // The index advances before the scan. From fallbackIndex 3 the scan covers 4 through 9,
        // and once the index reaches 10 the loop body no longer runs.
        fallbackIndex = fallbackIndex + 1;
        for(int ii = fallbackIndex; ii <= maxFallbackIndex; ++ii) {
            // A network is picked only when testMode is set and ii equals -1. The LeadBolt
            // instance is created on first use and reused afterwards.
            if(testMode && ii == -1) {
                if(leadBoltNetwork == null) {
                    leadBoltNetwork = new LeadBoltNetwork();
                }
                fallback = leadBoltNetwork;
                break;
            }
        }
        // Gives the chosen network a reference to this controller and marks it active, so it
        // counts in peekCurrent and peekNext.
        if(fallback != null) {
            fallback.manager = this;
            fallback.active = true;
        }
        if(fallback != null) {
            // The container is looked up by the network's layout id under layoutRoot. If no such
            // view exists, the network stays marked active but onViewReady is not called.
            final int resId = fallback.getLayoutResId();
            View container = ViewLookup.find(layoutRoot, resId);
            if(container != null) {
                fallback.onViewReady(activity, container);
            }
        }
    }
}
