package network.shared;

import java.lang.reflect.Type;

import pt.b_2;
import pt.c_2;

public final class ApiCallAdapter<R> implements c_2 {

    public final Type responseType;

    public ApiCallAdapter(Type type) { responseType = type; }

    @Override
    public final Object b(b_2 call) {
        // Each adapted call gets its own LiveData, and each LiveData starts its request only once.
        return new ApiCallLiveData(call);
    }

    @Override
    public final Type a() { return responseType; }
}
