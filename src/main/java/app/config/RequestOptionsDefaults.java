/*
 * Holds three shared ConstantFactory instances, built with 13, 14 and 15, which AppDependencies
 * wraps in memoizing providers.
 */
package app.config;

import factory.ConstantFactory;

public abstract class RequestOptionsDefaults {

    public static final ConstantFactory defaultRequestOptions = new ConstantFactory(13);

    public static final ConstantFactory fallbackRequestOptions = new ConstantFactory(14);

    public static final ConstantFactory sandboxRequestOptions = new ConstantFactory(15);

}
