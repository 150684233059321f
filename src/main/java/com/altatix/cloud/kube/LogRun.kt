package com.altatix.cloud.kube

import io.fabric8.kubernetes.api.model.Pod

/**
 * What a followed container is doing, reduced from its [Pod].
 */
sealed interface LogRun {
    /** The pod is missing or being deleted. */
    data object Gone : LogRun

    /** The container's restart count went past the one known before. */
    data class Restarted(val restarts: Int) : LogRun

    /** The stream was dropped while the container is still running. */
    data object Dropped : LogRun

    /** The container is not running; `restarts` is its restart count, or -1 if unknown. */
    data class Waiting(val restarts: Int) : LogRun

    companion object {
        /** The restart count of the named container, or -1 when it cannot be found. */
        fun restartCount(pod: Pod?, container: String): Int =
            pod?.status?.containerStatuses?.firstOrNull { it.name == container }?.restartCount ?: -1

        /** Whether the named container is currently in the running state. */
        fun isRunning(pod: Pod?, container: String): Boolean =
            pod?.status?.containerStatuses?.firstOrNull { it.name == container }?.state?.running != null

        fun classify(knownRestarts: Int, pod: Pod?, container: String): LogRun {
            // Gone is checked first, so a pod being deleted is Gone even if its container also
            // restarted.
            if (pod == null || pod.metadata?.deletionTimestamp != null) return Gone
            val restarts = restartCount(pod, container)
            return when {
                // Restarts are checked before running, so a container that restarted and came back
                // up is Restarted, not Dropped. A missing container counts -1 and ends as
                // Waiting(-1).
                restarts > knownRestarts -> Restarted(restarts)
                isRunning(pod, container) -> Dropped
                else -> Waiting(restarts)
            }
        }

        /** True when the pod is gone, or the container restarted and is running again. */
        fun streamIsStale(knownRestarts: Int, pod: Pod?, container: String): Boolean {
            if (pod == null || pod.metadata?.deletionTimestamp != null) return true
            // A restart alone is not enough: the stream is stale only once the new container is
            // running.
            return restartCount(pod, container) > knownRestarts && isRunning(pod, container)
        }
    }
}
