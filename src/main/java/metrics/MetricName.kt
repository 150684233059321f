package metrics

/** How a usage target names its metric. */
interface MetricName
