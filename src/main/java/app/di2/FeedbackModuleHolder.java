package app.di2;

import org.koin.core.module.Module;

/**
 * Module built once, at class load, from AppLambdas.FEEDBACK_SETUP (feedback).
 */
public final class FeedbackModuleHolder {
    public static final Module module;

    static {
        Module moduleDef = new Module(false);
        AppLambdas.FEEDBACK_SETUP.invoke(moduleDef);
        module = moduleDef;
    }
}
