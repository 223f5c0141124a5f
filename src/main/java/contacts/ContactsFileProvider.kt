package contacts

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe
import java.io.File

interface ContactsFileProvider {
    /**
     * The result may complete empty; ContactsImporter uses it as the fallback source.
     */
    fun loadVCardFile(data: ContactsProfileAddDto): SingleFlatMapMaybe<*, File>
}
