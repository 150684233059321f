/*
 * Checks how LogRun judges a log stream from the restart count seen when it began and the pod's
 * current state. A missing or deleting pod is Gone. A higher count is Restarted. The same count
 * with the container running is Dropped, and anything else is Waiting. streamIsStale is true only
 * once a new run has actually started.
 */
package com.altatix.cloud.kube

import io.fabric8.kubernetes.api.model.ContainerStatusBuilder
import io.fabric8.kubernetes.api.model.Pod
import io.fabric8.kubernetes.api.model.PodBuilder
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class LogRunTest {
    /**
     * Builds a pod named web with one container status, either running or waiting in
     * CrashLoopBackOff, and sets a deletion timestamp only when deleting is true.
     */
    private fun pod(restarts: Int, running: Boolean, deleting: Boolean = false, container: String = "app"): Pod {
        val status = ContainerStatusBuilder().withName(container).withRestartCount(restarts).withNewState()
        if (running) status.withNewRunning().endRunning() else status.withNewWaiting().withReason("CrashLoopBackOff").endWaiting()
        return PodBuilder()
            .withNewMetadata().withName("web").withDeletionTimestamp(if (deleting) "2026-12-16T10:00:00Z" else null).endMetadata()
            .withNewStatus().withContainerStatuses(status.endState().build()).endStatus()
            .build()
    }

    @Test
    fun `a pod that is gone or deleting ends the stream`() {
        assertEquals(LogRun.Gone, LogRun.classify(0, null, "app"))
        assertEquals(LogRun.Gone, LogRun.classify(0, pod(3, running = true, deleting = true), "app"))
        // A deleting pod makes the stream stale even with no restart.
        assertTrue(LogRun.streamIsStale(0, pod(0, running = true, deleting = true), "app"))
    }

    @Test
    fun `a restart counts before running`() {
        assertEquals(LogRun.Restarted(2), LogRun.classify(1, pod(2, running = true), "app"))
        assertTrue(LogRun.streamIsStale(1, pod(2, running = true), "app"))
        // While the restarted container is still waiting, the old stream is not yet stale.
        assertFalse(LogRun.streamIsStale(1, pod(2, running = false), "app"))
    }

    @Test
    fun `a running container with no restart dropped the stream, else it waits`() {
        assertEquals(LogRun.Dropped, LogRun.classify(1, pod(1, running = true), "app"))
        assertFalse(LogRun.streamIsStale(1, pod(1, running = true), "app"))
        assertEquals(LogRun.Waiting(1), LogRun.classify(1, pod(1, running = false), "app"))
        // No status names the app container, so the result is Waiting with -1.
        assertEquals(LogRun.Waiting(-1), LogRun.classify(0, pod(5, running = true, container = "sidecar"), "app"))
    }
}
