package unnamed;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

/**
 * The service component (one per injected service instance): built by Hilt's
 * ServiceComponentManager through the app component. The services take their bindings from the
 * app component it holds.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
    public final AppComponent appComponent;
    public final Service service;

    public ServiceComponentImpl(AppComponent appComponent, Service service) {
        this.appComponent = appComponent;
        this.service = service;
    }

    public static final class Builder implements ServiceComponentBuilder {
        private final AppComponent appComponent;
        private Service service;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkNotNull(service, Service.class.getCanonicalName() + " must be set");
            return new ServiceComponentImpl(appComponent, service);
        }
    }
}
