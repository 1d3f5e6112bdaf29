package location2;

import android.os.IInterface;

/**
 * 설정 콜백 바인더 인터페이스
 */
public interface SettingsCallback extends IInterface {
}
