package com.app.queue

import androidx.appcompat.app.AppCompatActivity

/**
 * The queue screen the cast notification opens; its content comes with the queue screen's issue.
 */
class QueueActivity : AppCompatActivity()
