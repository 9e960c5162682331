package app.monitoring

import android.os.Trace
import app.components.ComponentDescriptor
import app.components.ComponentFactory

/** Makes a component's instance through its own factory inside a system trace section named after it. */
class MonitoredFactory(@JvmField val kind: Int, @JvmField val name: String, @JvmField val component: ComponentDescriptor) : ComponentFactory {
    override fun create(container: Any?): Any? {
        Trace.beginSection(name)
        try {
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }
}
