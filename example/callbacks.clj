;; Futures completed once, with callbacks: run it as README.md shows.
(require '[augustus.future :refer [new-future add-future-callback set-result set-exception]]
         'augustus.pools)
(import 'augustus.future.exceptions.AlreadyCompleted)

(defn say
  "Prints one whole line, also when callbacks on several threads print at once."
  [& words]
  (locking say (apply println words)))

(def answer (new-future (fn [fut] (say "first callback read" @fut))))
(add-future-callback answer (fn [fut] (say "second callback read" @fut)))
(set-result answer 42)

(try
  (set-result answer 43)
  (catch AlreadyCompleted e (say "second set-result:" (str e))))

(def failed
  (new-future (fn [fut]
                (try @fut
                     (catch Exception e (say "third callback read" (str e)))))))
(set-exception failed (IllegalStateException. "no answer"))

;; Lets the callbacks already given to the pools finish, then the JVM exits.
(augustus.pools/shutdown)
