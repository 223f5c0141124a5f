package locktask

import eb.a_2

interface CompletableSupplier {

    /**
     * The operator modifier lets an instance be called like a function, as supplier().
     */
    operator fun invoke(): a_2
}
