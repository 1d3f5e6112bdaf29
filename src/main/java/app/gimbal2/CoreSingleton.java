/*
 * Lazily builds one shared holder for the delivery context taken from CoreServices, so
 * Gimbal.start and Gimbal.isStarted work on the same context. Because getInstance is synchronized
 * on the class, concurrent first calls still create only one instance.
 * FeatureConfigHolder.getInstance is called before the instance is published, and its result is
 * not kept.
 */
package app.gimbal2;

import java.util.WeakHashMap;

import app.communication.DeliveryContext;
import core.CoreServices;
import app.beacon3.FeatureConfigHolder;

/**
 * Singleton for communication subsystem resources.
 */
public final class CoreSingleton {
    public static CoreSingleton instance;

    public DeliveryContext gimbalCore;

    public CoreSingleton(DeliveryContext gimbalCore) {
        new WeakHashMap<>();
        this.gimbalCore = gimbalCore;
    }

    public synchronized static CoreSingleton getInstance() {
        if (instance == null) {
            CoreServices.getInstance();
            DeliveryContext gimbalCore = CoreServices.getInstance().deliveryContext;
            FeatureConfigHolder.getInstance();
            instance = new CoreSingleton(gimbalCore);
        }
        return instance;
    }
}
