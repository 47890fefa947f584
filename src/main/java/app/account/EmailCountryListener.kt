/*
 * Reads all_emails/<uid> and creates that entry only when it is absent, so a country already
 * stored is kept. The write's completion goes to EmailSubscribeListener kind 3.
 */
package app.account

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.brilaria.test.model.FEmailCountry
import java.util.Calendar

class EmailCountryListener<T>(val emailsDoc: DocumentReference, val user: FirebaseUser, val country: String, val date: Calendar, val manager: AuthController) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        // A failed lookup writes nothing.
        if (!task.isSuccessful) return
        val snap = task.result as DocumentSnapshot
        if (!snap.exists()) {
            // email is asserted non-null; dividing by 1000 truncates the captured time to whole
            // seconds.
            emailsDoc.set(FEmailCountry("trading", user.email!!, country, date.timeInMillis / 1000))
                    .addOnCompleteListener(EmailSubscribeListener(3, manager, user))
        }
    }

}
