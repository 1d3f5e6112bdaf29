/*
 * Turns the device's rotation vector sensor into a ViewingDirection. enable registers a listener
 * that converts each reading into pitch, roll and yaw in degrees, with yaw measured from the first
 * reading after enabling. disable unregisters the listener and resets the direction to zero. The
 * constructor throws UnsupportedOperationException when the device has no rotation vector sensor.
 */
package com.bitmovin.player.core.vr2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

class SensorOrientationProvider implements OrientationProvider {
    private Context context;
    private SensorManager sensorManager;
    private WindowManager windowManager;

    private Sensor rotationSensor;

    private ViewingDirection viewingDirection;

    private boolean enabled;

    /**
     * Cleared by enable, so the next reading becomes the new yaw origin.
     */
    private boolean initialized;
    private double initialYaw;

    public SensorOrientationProvider(Context context) {
        this.context = context;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);

        if (rotationSensor == null) {
            throw new UnsupportedOperationException();
        }

        this.viewingDirection = new ViewingDirection(0, 0, 0);
    }

    /**
     * Maps the display's rotation constant to degrees; any unrecognised value counts as 0.
     */
    private double getDisplayRotation() {
        int displayRotation = windowManager.getDefaultDisplay().getRotation();
        switch (displayRotation) {
            case Surface.ROTATION_90:
                return 90d;
            case Surface.ROTATION_180:
                return 180d;
            case Surface.ROTATION_270:
                return 270d;
            case Surface.ROTATION_0:
            default:
                return 0d;
        }
    }

    @Override
    public void disable() {
        if (!isEnabled()) {
            return;
        }

        sensorManager.unregisterListener(sensorListener);
        this.enabled = false;
        // Reset so that a disabled provider reports zero rather than its last reading.
        this.viewingDirection = new ViewingDirection(0, 0, 0);
    }

    @Override
    public void enable() {
        if (isEnabled()) {
            return;
        }

        this.initialized = false;
        // Because of the check above, calling enable twice registers the listener only once.
        sensorManager.registerListener(sensorListener, rotationSensor, SensorManager.SENSOR_DELAY_GAME);
        this.enabled = true;
    }

    @Override
    public ViewingDirection getViewingDirection() {
        return viewingDirection;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    private SensorEventListener sensorListener = new SensorEventListener() {
        // These arrays are reused across readings; the 16-float arrays hold 4x4 matrices, a size
        // that getRotationMatrixFromVector accepts.
        private float[] rotationMatrix = new float[16];
        private float[] remappedMatrix = new float[16];
        public float[] orientationAngles = new float[3];

        @Override
        public void onSensorChanged(SensorEvent event) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

            int axisX = SensorManager.AXIS_MINUS_X;
            int axisY = SensorManager.AXIS_Z;

            // The device X axis is mapped to minus X and its Y axis to Z before the orientation
            // angles are read.
            SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, remappedMatrix);

            SensorManager.getOrientation(remappedMatrix, orientationAngles);

            // getOrientation writes azimuth, pitch and roll in radians to slots 0, 1 and 2.
            // Azimuth is negated to give yaw, and the display rotation is subtracted from roll;
            // for example, roll 95 on a 90-degree display gives 5.
            double pitch = Math.toDegrees(orientationAngles[1]);
            double yaw = -Math.toDegrees(orientationAngles[0]);
            double roll = Math.toDegrees(orientationAngles[2]) - getDisplayRotation();

            if (!initialized) {
                initialized = true;
                initialYaw = yaw;
            }

            // Example: a first azimuth of 30 degrees gives yaw -30 and origin -30, so zeroYaw
            // starts at 0; a later azimuth of 40 gives -10. No wrapping is applied, so the result
            // can range from -360 to 360.
            double zeroYaw = yaw - initialYaw;

            viewingDirection = new ViewingDirection(pitch, roll, zeroYaw);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };
}
