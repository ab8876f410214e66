/*
 * Pairs a logger with the fixed tag that starts evaluator log lines.
 */
package richpush

import logger.Logger

class RichPushEvaluator(val logger: Logger) {

    val tag = "RichPush_4.5.0_Evaluator"
}
