package location2;

import android.os.IInterface;

/**
 * 위치 상태 콜백 바인더 인터페이스
 */
public interface LocationStatusCallback extends IInterface {
}
