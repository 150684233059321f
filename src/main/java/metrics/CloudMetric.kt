package metrics

/** One provider's description of a metric series. */
interface CloudMetric
