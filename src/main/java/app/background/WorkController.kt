package app.background

import android.app.Service
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder

/**
 * Holder shared by several unrelated roles; [first] and [second] mean different things
 * depending on the constructor that created the instance.
 */
class WorkController : ServiceComponentBuilder {

    /**
     * Meaning depends on the constructor. In the query role it holds the bind arguments; in the
     * state role it holds the A3.k_2 future; in the animation role it holds the current w.n_2;
     * after service() it holds the Service.
     */
    @JvmField
    var second: Any? = null

    @JvmField
    var first: Any? = null

    constructor()

    /**
     * service() must have run first, or the cast of second fails.
     */
    override fun build(): ServiceComponent {
        a0.a_2.k(Service::class.java, this.second as Service)
        return app.di.ServiceComponentImpl(this.first as app.di.ApplicationComponent)
    }

    override fun service(service: Service?): ServiceComponentBuilder {
        // Throws on null, so build() never sees an unset service.
        this.second = service!!
        return this
    }
}
